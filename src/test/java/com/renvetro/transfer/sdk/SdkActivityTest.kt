package com.renvetro.transfer.sdk

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.withdrawal.databinding.WithdrawalChooserFragmentBinding
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.AccountStore
import stubs.server.StandInServer

/**
 * The SDK's screens in SdkActivity, as the wallet starts it (its own layout and fragment host, SECTION_SCREEN),
 * in the real application App, for a customer signed in to the SDK, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process: the SDK keeps its URLs, bank catalog and NIP key in process-wide
// singletons, which the other classes point at stand-ins of their own.
@Config(instrumentedPackages = ["com.renvetro.transfer.sdk"])
class SdkActivityTest {

    companion object {
        private var server: StandInServer? = null

        /** App's configuration points at the stand-in on the port of the manifest's meta-data. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StandInServer(null).apply { start(8089) }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun signOut() = UserRepository.getInstance(context).signOut()

    /** What the sign-in leaves: the session with its token, the number, the sealing secret known on both sides. */
    private fun signedIn(msisdn: String): AccountStore.Customer {
        StandInBank.asOnDevice()
        StandInBank.AndroidKeyStore.install()
        val store = server!!.store()
        val customer = store.register(msisdn)
        store.setNip(customer, StandInBank.NIP, null)
        val token = store.issueToken(customer)
        StandInBank.await<Long> { UserRepository.getInstance(context).save(User(msisdn, token, token, null), it) }
        AppPreferenceRepository.getInstance(context).setMdn(msisdn)
        // what the start leaves: the bank's URL and NIP key of appsync/init
        var synced: Any? = null
        AwsAppSyncRepository.getInstance(context).getAppSync(true) { synced = it ?: "none" }
        waitUntil("appsync/init") { synced != null }
        customer.transferSecret = "sealed-otp-$msisdn"
        DataRepository.getInstance(context)["secret"] = customer.transferSecret
        return customer
    }

    private fun start(section: String): SdkActivity = Robolectric.buildActivity(SdkActivity::class.java,
        Intent(context, SdkActivity::class.java)
            .putExtra(SdkActivity.LAYOUT_ID, com.zensavan.claro.pay.R.layout.activity_main)
            .putExtra(SdkActivity.FRAGMENT_HOST_ID, R.id.fragmentHost)
            .putExtra(SdkActivity.TOOLBAR_ID, R.id.toolbar)
            .putExtra("SECTION_SCREEN", section)).setup().get()

    private fun waitUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    /** The screen in the host once the main looper has shown one of the given name. */
    private fun SdkActivity.screen(name: String): Fragment {
        waitUntil("$name (the host shows ${supportFragmentManager.findFragmentById(R.id.fragmentHost)})") {
            supportFragmentManager.findFragmentById(R.id.fragmentHost)?.let { it.javaClass.simpleName == name && it.view != null } == true
        }
        return supportFragmentManager.findFragmentById(R.id.fragmentHost)!!
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    @Test
    fun chargeSection_aCodeRequestedForAnAmountShowsTheQrOfTheAccount() {
        val customer = signedIn("5511110401")
        val activity = start("ChargeSection")

        val charge = activity.screen("ChargeFragmentSdk")
        charge.requireView().findViewById<EditText>(com.obderia.sdk.charge.R.id.amount).setText("150")
        charge.click(com.obderia.sdk.charge.R.id.btnCodeBarCommerce)

        val code = activity.screen("ChargeCodeFragment")
        assertEquals(customer.clabe, code.text(com.obderia.sdk.charge.R.id.otpCode))
        assertTrue(code.text(com.obderia.sdk.charge.R.id.amount), code.text(com.obderia.sdk.charge.R.id.amount).contains("150"))
    }

    @Test
    fun withdrawal_theAtmCodeOfGetCashIsShownAfterTheNip() {
        val customer = signedIn("5511110402")
        val activity = start("WithDrawal")

        // the chooser's card bound to the ATM code (the layout's branchBtn, as its generated binding joins them)
        DataBindingUtil.getBinding<WithdrawalChooserFragmentBinding>(activity.screen("WithdrawalChooserFragment").requireView())!!
            .branchBtn.performClick()
        val pin = activity.dialog()
        pin.requireView().findViewById<EditText>(com.obderia.sdk.pindialog.R.id.pinView).setText(StandInBank.NIP)
        pin.click(com.obderia.sdk.pindialog.R.id.confirmButton)

        val code = activity.screen("WithdrawalOtpFragment").text(com.obderia.sdk.withdrawal.R.id.otp)
        assertSame(customer, server!!.store().paymentCode(code).payer)
    }

    private fun SdkActivity.dialog(): Fragment {
        waitUntil("NIP dialog") { supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        return supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!
    }
}
