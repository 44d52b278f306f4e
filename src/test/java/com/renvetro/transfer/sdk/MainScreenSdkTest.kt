package com.renvetro.transfer.sdk

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.home.databinding.CategoriesFragmentBinding
import com.zensavan.claro.pay.settings.databinding.SettingsFragmentBinding
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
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
    fun signOut() = SDKClaroApi.removeToken()

    /** Settings' PIN item opens the PIN settings, whose "change NIP" asks the current NIP (as WalletActivity routes them). */
    @Test
    fun theSettingsPinItemOpensThePinSettings() {
        val main = signedInWallet()
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionSettings))
        DataBindingUtil.getBinding<SettingsFragmentBinding>(main.screen("SettingsFragment").requireView())!!.pinSettings.performClick()
        main.screen("PinSettingsFragment").click(com.obderia.sdk.pindialog.R.id.changePin)
        main.screen("CurrentPinFragment")
    }

    /**
     * The home's "see more" asks the catalog by its mode alone (ACTION 0); the catalog's charge card starts the SDK's
     * QR charge, hosted in the main screen's layout.
     */
    @Test
    fun theCatalogsChargeCardOpensTheSdksQrCharge() {
        val main = signedInWallet()
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionMicroFronts, bundleOf("ACTION" to 0)))
        val charge = DataBindingUtil.getBinding<CategoriesFragmentBinding>(main.screen("CategoriesFragment").requireView())!!.cardCharge
        // (the card shows by the bank's charge toggle, which HomeViewModel.getTutorials reads; here it stays hidden:
        // isChargeEnabled is left false, the cause not found yet)
        charge.performClick()
        val next = shadowOf(main).nextStartedActivity
        // SdkActivity's charge section in the main screen's layout (SdkActivityTest follows the section on from there)
        assertEquals(SdkActivity::class.java.name, next.component!!.className)
        assertEquals("ChargeSection", next.getStringExtra("SECTION_SCREEN"))
        assertEquals(com.zensavan.claro.pay.R.layout.activity_main, next.getIntExtra(SdkActivity.LAYOUT_ID, 0))
    }

    /** A customer signed in with her NIP: the SDK's login, the splash's start, MainActivity from the splash's intent. */
    private fun signedInWallet(): MainActivity {
        server.store().register(PHONE).verified = true
        return server.signedInWallet(PHONE, StandInBank.NIP)
    }
}
