package com.renvetro.transfer.sdk

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.StandInBank
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.zensavan.claro.pay.home.databinding.CategoriesFragmentBinding
import com.zensavan.claro.pay.settings.databinding.SettingsFragmentBinding
import com.zensavan.claro.pay.start.SplashStartTest
import com.zensavan.claro.pay.ui.activities.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The SDK's screens reached from the wallet's main screen (MainActivity built from the splash's own intent). */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (see SplashStartTest): the SDK keeps its first start's URLs process-wide.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.ui.activities"])
class MainScreenSdkTest {

    companion object {
        private const val PHONE = "5511110404"
        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StandInBank.asOnDevice()
            StandInBank.AndroidKeyStore.install() // the device's, there before App starts (its key store reads it once)
            server = StandInServer(null).apply { start(8089) }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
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
        val customer = server!!.store().register(PHONE)
        customer.verified = true
        server!!.store().setNip(customer, StandInBank.NIP, null)
        val login = LinkedBlockingQueue<Any>()
        SDKClaroApi.login(PHONE, StandInBank.NIP, "4.114.115").subscribe(NextTerminalObserver<String>({ login.add(it) }, { login.add(it) }))
        assertTrue("the login failed", login.poll(20, TimeUnit.SECONDS) is String)
        val next = SplashStartTest.nextScreen()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val preferences = AppPreferenceRepository.getInstance(ApplicationProvider.getApplicationContext())
        waitUntil("the remote configuration") { preferences.getDataPreferences().contains("HOME_ACTIONS") }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }
}
