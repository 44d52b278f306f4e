package com.renvetro.transfer.sdk

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.home.databinding.CategoriesFragmentBinding
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK's screens reached from the wallet's main screen (MainActivity built from the splash's own intent). */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (see SplashStartTest): the SDK keeps its first start's URLs process-wide.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.ui.activities"])
class MainScreenSdkTest {

    companion object {
        private const val PHONE = "5511110404"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    /**
     * The home's "see more" asks the catalog by its mode alone (ACTION 0); the catalog's charge card (shown by the
     * bank's GET_PAID_CARD toggle) starts the SDK's QR charge, hosted in the main screen's layout. After this
     * ClaroID-only start the tap signs her in to the bank (her customer index, then the bank's token), then shows the
     * charge, whose code is the QR of her account.
     */
    @Test
    fun theCatalogsChargeCardOpensTheSdksQrCharge() {
        val main = signedInWallet()
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionMicroFronts, bundleOf("ACTION" to 0)))
        val charge = DataBindingUtil.getBinding<CategoriesFragmentBinding>(main.screen("CategoriesFragment").requireView())!!.cardCharge
        waitUntil("the charge card") { charge.visibility == View.VISIBLE }

        // the bank's client asks the network's state, which Robolectric reports to no callback by itself
        networkAvailable(main)
        charge.performClick()
        Robolectric.setupContentProvider(PicassoProvider::class.java) // Picasso's manifest provider, as the device starts it
        val sdk = Robolectric.buildActivity(SdkActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // the section stays open (the main screen's layout holds the bottom navigation, whose start sends actionHome)
        assertFalse("the charge closed as it opened", sdk.isFinishing)
        val qr = sdk.screen("ChargeFragmentSdk")
        qr.requireView().findViewById<EditText>(com.obderia.sdk.charge.R.id.amount).setText("150")
        qr.click(com.obderia.sdk.charge.R.id.btnCodeBarCommerce)
        assertEquals(server.store().find(PHONE).clabe, sdk.screen("ChargeCodeFragment").text(com.obderia.sdk.charge.R.id.otpCode))
    }

    /** A customer signed in with her NIP: the SDK's login, the splash's start, MainActivity from the splash's intent. */
    private fun signedInWallet(): MainActivity {
        server.store().register(PHONE).verified = true
        return server.signedInWallet(PHONE, StandInBank.NIP)
    }
}
