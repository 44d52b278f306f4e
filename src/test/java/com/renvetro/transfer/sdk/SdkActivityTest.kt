package com.renvetro.transfer.sdk

import android.os.Looper
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.withdrawal.databinding.WithdrawalChooserFragmentBinding
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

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
        @ClassRule @JvmField val server = StandInServerRule(keyStore = true)
    }

    @After
    fun signOut() = UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()

    @Test
    fun chargeSection_aCodeRequestedForAnAmountShowsTheQrOfTheAccount() {
        val customer = signedIn(server, "5511110401")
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
        val customer = signedIn(server, "5511110402")
        val activity = start("WithDrawal")

        // the chooser's "Cajero automático" card, bound to the ATM code (the layout's branchBtn, as its generated binding joins them)
        val chooser = DataBindingUtil.getBinding<WithdrawalChooserFragmentBinding>(activity.screen("WithdrawalChooserFragment").requireView())!!
        assertSame(chooser.branchBtn, chooser.atmlbl.parent.parent)
        chooser.branchBtn.performClick()
        val pin = activity.dialog()
        enterNip(pin.requireView())

        val code = activity.screen("WithdrawalOtpFragment").text(com.obderia.sdk.withdrawal.R.id.otp)
        assertSame(customer, server.store().paymentCode(code).payer)
    }

    @Test
    fun withdrawal_anExpiredAtmCodeClosesItsScreen() {
        // no code left by an earlier case: the app's preferences live across the class's cases
        AppPreferenceRepository.getInstance(ApplicationProvider.getApplicationContext()).setActiveOtpATM(null)
        signedIn(server, "5511110403")
        val activity = start("WithDrawal")
        DataBindingUtil.getBinding<WithdrawalChooserFragmentBinding>(activity.screen("WithdrawalChooserFragment").requireView())!!
            .branchBtn.performClick()
        enterNip(activity.dialog().requireView())
        activity.screen("WithdrawalOtpFragment")

        // the stand-in's code lasts 30 minutes; once it expires the chooser is shown again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        assertEquals("WithdrawalChooserFragment",
            activity.supportFragmentManager.findFragmentById(R.id.fragmentHost)?.javaClass?.simpleName)
    }

    private fun SdkActivity.dialog(): Fragment {
        waitUntil("NIP dialog") { supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        return supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!
    }
}
