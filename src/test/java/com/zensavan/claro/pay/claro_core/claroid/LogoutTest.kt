package com.zensavan.claro.pay.claro_core.claroid

import android.os.Looper
import com.bradelor.microapps.SDKClaroApi
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.zensavan.claro.pay.start.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue

/**
 * Settings → log out (SettingsFragment's prompt → MainViewModel.logOut → SDKClaroApiDelegate.logOut → bus logout),
 * in the real App, whose start joins the micro-apps framework to the stand-in: after a ClaroID sign-in the session
 * is stored; after the log-out it is gone, on the device and on the server.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process: the SDK keeps the URLs of its first start in process-wide singletons,
// which other classes point at their own stand-ins.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.claro_core.claroid"])
class LogoutTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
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

    /** The ClaroID tokens (JWTs) in a stored session. */
    private fun jwts(session: String) = Regex("[\\w-]+\\.[\\w-]+\\.[\\w-]+").findAll(session).map { it.value }.toList()
}
