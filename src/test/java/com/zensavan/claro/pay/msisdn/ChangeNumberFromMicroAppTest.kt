package com.zensavan.claro.pay.msisdn

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.obderia.sdk.core_banking.StandInBank
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.zensavan.claro.pay.msisdn.ui.fragments.NewMsisdnFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 27's start, the phone number change asked by a micro-app: the profile's web view (opened from the wallet) asks
 * the app for changeMsisdn-<her number> over its bus; ChangeMsisdnActivity opens on the new number's screen, her
 * number shown as the one to change. (The steps after it, code and NIP, stop: see the activation part's report.)
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as InvitationV2Test's: a fresh process for the SDK's process-wide start
@Config(instrumentedPackages = ["com.zensavan.claro.pay.msisdn"])
class ChangeNumberFromMicroAppTest {

    companion object {
        private const val OLD = "5512345681"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    private val app get() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

    private fun nextStarted(screen: Class<*>): Intent {
        var next: Intent? = null
        idleUntil { next = next ?: app.nextStartedActivity.takeIf { it?.component?.className == screen.name }; next != null }
        assertEquals(screen.name, next?.component?.className)
        return next!!
    }

    /** Runs the main looper until [done] holds; else fails naming the screens shown and their texts. */
    private fun ChangeMsisdnActivity.await(done: () -> Boolean) {
        idleUntil(done)
        assertTrue(supportFragmentManager.fragments.map { "${it.javaClass.simpleName}: ${it.view?.texts()}" }.toString(), done())
    }

    private fun View.texts(): List<String> =
        (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList() ?: listOfNotNull((this as? android.widget.TextView)?.text?.toString())

    @Test
    fun aMicroAppOpensTheNumberChange() {
        try {
            val main = server.signedInWallet(OLD, StandInBank.NIP)
            main.navigateTo(com.zensavan.claro.pay.R.id.actionEditProfile)
            Robolectric.buildActivity(ViewFrame::class.java, nextStarted(ViewFrame::class.java)).setup()
            // the page's call over the JS bridge's bus
            Bus.publishAsync("EXECUTE_Minimal_View", RequestMessage("11", parameters = """{"typeOperation":"changeMsisdn-$OLD"}"""))
                .subscribe(NextTerminalObserver({ }, { }))

            val change = Robolectric.buildActivity(ChangeMsisdnActivity::class.java, nextStarted(ChangeMsisdnActivity::class.java)).setup().get()
            val step = { change.currentFragment }
            change.await { step() is NewMsisdnFragment && step()!!.view != null }
            // her number shown as the one to change; the new number's screen
            assertTrue(step()!!.requireView().texts().contains(OLD))
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
