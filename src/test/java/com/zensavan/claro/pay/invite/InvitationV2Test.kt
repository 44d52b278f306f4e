package com.zensavan.claro.pay.invite

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.bradelor.microapps.SDKClaroApi
import com.zensavan.claro.pay.invite.ui.fragments.InvitationFragmentV2
import com.zensavan.claro.pay.invite.ui.fragments.InvitationMainFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.tapText
import com.zensavan.claro.pay.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The newer invitation view (job 24), which the remote configuration's showNewInvitationView turns on: an account
 * whose NIP is not set adds money from the main screen (actionFunding), and the invitation shows InvitationFragmentV2
 * with the bank's SCREEN-2 from the stand-in's app sync, whose add-card button leads on.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as SplashStartTest's: a fresh process for the SDK's process-wide start
@Config(instrumentedPackages = ["com.zensavan.claro.pay.invite"])
class InvitationV2Test {

    companion object {
        private const val PHONE = "5512345679"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** She signed in with her ClaroID password (her number verified, no NIP); the splash's start opens the wallet. */
    private fun walletWithoutNip(): MainActivity {
        server.store().register(PHONE).verified = true
        return server.signedInWallet(PHONE, null)
    }

    @Test
    fun theNewInvitationViewShowsTheBanksSecondScreen() {
        server.remoteConfig("showNewInvitationView", true)
        try {
            val main = walletWithoutNip()
            main.onNavigationEvent(com.zensavan.claro.pay.R.id.actionFunding, null, true)
            val title = { main.findViewById<TextView>(R.id.txtInvitationTitle)?.text?.toString() }
            idleUntil { title() == "Completa tu cuenta" }
            val invitation = main.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) as InvitationMainFragment
            val host = invitation.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertTrue(host.childFragmentManager.primaryNavigationFragment is InvitationFragmentV2)
            assertEquals("Completa tu cuenta", title())
            assertEquals("Crea tu NIP y empieza a usarla", main.findViewById<TextView>(R.id.txtInvitationSubTitle).text.toString())
            // the rest of its sections, by position: the add-card button, the thanks, the e-mail line and the postpone link
            val blank = listOf(R.id.btnAddCard, R.id.txtThanksTitle, R.id.txtEmailPref, R.id.txtEmail, R.id.txtPospose)
                .filter { main.findViewById<TextView>(it).text.isBlank() }.map { main.resources.getResourceEntryName(it) }
            assertEquals(emptyList<String>(), blank)
            // the button leads on, to the card's form (first her e-mail, when her card processor has none)
            main.findViewById<View>(R.id.btnAddCard).performClick()
            idleUntil { host.navController.currentDestination?.id != R.id.invitationFragmentV2 }
            assertTrue(host.navController.currentDestination?.id in setOf(R.id.createCardFragment, R.id.requestEmailFragment))
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /**
     * Her home, as a customer without an account (no NIP: the customer index's status 2): her tap on "Consultar saldo"
     * opens the invitation; back home, the "complete your registration" banner shows the stand-in's picture, and her
     * tap on it opens the invitation too (actionInvitationScreen, neither with an origin of its own).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun consultarSaldoAndTheHomesBannerOpenTheInvitation() {
        server.remoteConfig("showNewInvitationView", true)
        try {
            val main = walletWithoutNip()
            val invitation = {
                (main.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) as? InvitationMainFragment)
                    ?.view?.findViewById<TextView>(R.id.txtInvitationTitle)?.text?.toString()
            }
            tapText(main.findViewById(com.zensavan.claro.pay.R.id.fragmentHost), "Consultar saldo")
            idleUntil { invitation() == "Completa tu cuenta" }
            assertEquals("Completa tu cuenta", invitation())

            main.onBackPressedDispatcher.onBackPressed()
            val banner = { main.findViewById<View>(com.zensavan.claro.pay.R.id.buttonInvitationN2) }
            idleUntil { banner().isShown && banner().width > 0 && banner().height > 0 }
            assertTrue("the banner ${banner().width}x${banner().height}", banner().isShown && banner().width > 0 && banner().height > 0)
            banner().performClick()
            idleUntil { invitation() == "Completa tu cuenta" }
            assertEquals("Completa tu cuenta", invitation())
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
