package com.zensavan.claro.pay.claro_core.claroid

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.renvetro.transfer.sdk.screen
import com.renvetro.transfer.sdk.waitUntil
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.nextStarted
import com.zensavan.claro.pay.start.openDrawerByTheHomesIcon
import com.zensavan.claro.pay.start.layOutOnAPhone
import com.zensavan.claro.pay.start.tapText
import com.zensavan.claro.pay.ui.activities.SplashScreen
import com.zensavan.claro.pay.utilsclaro.pushdialog.PushDialogCp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue

/**
 * Settings → log out (SettingsFragment's prompt → MainViewModel.logOut → SDKClaroApiDelegate.logOut → bus logout),
 * in the real App, whose start joins the micro-apps framework to the stand-in: after a ClaroID sign-in the session
 * is stored; after the log-out it is gone, on the device and on the server.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process: the SDK keeps the URLs of its first start in process-wide singletons,
// which other classes point at their own stand-ins; a phone's screen.
@Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = ["com.zensavan.claro.pay.claro_core.claroid"])
// her log-out's job first: the app's process-wide singletons (AppPreferenceRepository.getInstance) keep the preferences
// of the sandbox's first test, which the next test's Hilt-made ones don't share (his bank sign-in then finds no
// X-IBM-Client-Id, his send money no banks)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LogoutTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    /** The outcome of an asynchronous call: its value, or the Throwable it failed with. */
    private fun outcome(call: ((Any) -> Unit) -> Unit): Any = answer(60000, call) ?: throw AssertionError("no answer")

    /** The first answer within the time, or null. */
    private fun answer(millis: Long, call: ((Any) -> Unit) -> Unit): Any? {
        val answers = LinkedBlockingQueue<Any>()
        call { answers.add(it) }
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            answers.poll()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun <T> single(s: () -> Single<T>): Any = outcome { done ->
        s().subscribe(NextTerminalObserver<T>({ done(it as Any) }, { done(it) }))
    }

    @Test
    fun afterLogOutTheSessionIsGone() {
        server.signIn("5511110211", "135790")
        val session = single { SDKClaroApi.getToken() }
        assertTrue("no session after the sign-in: $session", session is String)
        val tokens = jwts(session as String)
        assertTrue("no token in the session: $session", tokens.any { server.store().byToken(it) != null })

        assertEquals(true, outcome { done -> SDKClaroApiDelegate.logOut { done(it) } })

        // With no token stored getToken answers with no session: the bus's failed answer ("No existe token") reaches
        // the caller as a null token (as ClaroIdRepository.hasToken reads it), or as the error
        val after = outcome { done -> SDKClaroApi.getToken().subscribe(NextTerminalObserver<String>({ token: String? -> done(token ?: "") }, { done(it) })) }
        assertTrue("a session is still stored: $after", after == "" || after is Throwable)
        tokens.forEach { assertNull("the server still honours $it", server.store().byToken(it)) }
    }

    /**
     * Her log-out by her taps (drawer → Configuración → "Cerrar sesión" → "Sí") ends her bank session too: her bank
     * user row is gone. The next customer, who signs in on the login that the splash opens, sends money from his own account with his NIP (his
     * send money signs him in to the bank), and hers is untouched.
     */
    @Test
    fun afterHerLogOutTheNextCustomerSendsMoneyFromHisOwnAccount() {
        val users = UserRepository.getInstance(ApplicationProvider.getApplicationContext())
        val bankUser = { users.getUser() }
        val her = server.store().register("5511110212").apply { verified = true }
        val main = server.signedInBankWallet(her.msisdn)
        assertEquals(her.msisdn, bankUser()?.mdn)
        networkAvailable(main)
        openDrawerByTheHomesIcon(main)
        tapText(main.mainBinding.navView, "Configuración")
        main.screen("SettingsFragment")
        shadowOf(Looper.getMainLooper()).idle()
        tapText(main.findViewById(com.zensavan.claro.pay.R.id.fragmentHost), "Cerrar sesión")
        waitUntil("the log-out prompt") { main.supportFragmentManager.fragments.any { it is MessageDialogFragment && it.view != null } }
        val prompt = main.supportFragmentManager.fragments.first { it is MessageDialogFragment } as MessageDialogFragment
        layOutOnAPhone(prompt)
        tapText(prompt.requireView(), "Sí")
        nextStarted(SplashScreen::class.java)
        assertNull("her bank user row stays", bankUser())

        // he signs in on the login that the splash opens; his home has its tiles again (the log-out wiped the remote
        // configuration's, which that splash fetches with no session): "Enviar dinero" (a tap within 1.5 s of the start is dropped)
        val his = server.store().register("5511110213").apply { verified = true }
        val wallet = server.signedInAtTheLogin(his.msisdn, "246813")
        networkAvailable(wallet)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tapText(wallet.findViewById(com.zensavan.claro.pay.R.id.fragmentHost), "Enviar dinero")
        val form = wallet.screen("SendMoneyFragment").requireView()
        form.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAmount).setText("100")
        form.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAccount).setText("002180000000000018")
        form.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.etNumericReference).setText("1234567")
        form.findViewById<android.view.View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()
        shadowOf(wallet.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (hers, before) = her.balanceCents to his.balanceCents
        wallet.screen("SendMoneyConfirmFragment").requireView().findViewById<android.view.View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()
        shadowOf(wallet.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })
        waitUntil("NIP dialog") { wallet.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        enterNip(wallet.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView(), "246813")
        waitUntil("the ticket") { wallet.supportFragmentManager.findFragmentByTag(PushDialogCp.TAG)?.view != null }
        assertTrue(his.balanceCents < before)
        assertEquals(his.msisdn, bankUser()?.mdn)
        assertEquals(hers, her.balanceCents)
        assertEquals(0, her.nipRefusals)
    }

    /** The ClaroID tokens (JWTs) in a stored session. */
    private fun jwts(session: String) = Regex("[\\w-]+\\.[\\w-]+\\.[\\w-]+").findAll(session).map { it.value }.toList()
}
