package com.zensavan.claro.pay.help

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.zensavan.claro.pay.WalletActivity
import com.zensavan.claro.pay.help.ui.BasesFragment
import com.zensavan.claro.pay.help.ui.FAQFragment
import com.zensavan.claro.pay.help.ui.HelpFragment
import com.zensavan.claro.pay.help.ui.TermsAndConditionsFragment
import com.zensavan.claro.pay.help.ui.claro_pay.AboutFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * Help's bases (job 19): from the main screen's Help (WalletActivity), "about" and its bases row open the page of the
 * promotions' terms that her bank's configuration (appsync/init, HelpViewModel.getBasesURL) names; the FAQ, tutorials,
 * terms and privacy rows load the pages that it names (its properties), and the chat row opens the chat's micro front.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process), as the other tests that sign in: the bus tests drop the app's subscriptions
// (the login's among them) in theirs.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.help.ui"])
class HelpBasesTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun aboutsBasesShowTheBanksPage() {
        try {
            // the device online, as App's callbacks hear it
            networkAvailable(ApplicationProvider.getApplicationContext())
            val main = server.signedInWallet("5511110381", StandInBank.NIP)
            main.findViewById<View>(com.zensavan.claro.pay.R.id.actionHelp).performClick()
            val wallet = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = { wallet.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) }
            // the tutorials' and the chat's rows, shown as her bank's HOME_TUTORIALS and APP_CHATBOT toggles ask
            assertTrue(wallet.findViewById<View>(R.id.tutorialCL).isShown)
            val chat = wallet.findViewById<android.view.ViewGroup>(R.id.chatBotCL)
            assertTrue(chat.isShown)
            assertEquals("Chat de ayuda", (chat.getChildAt(0) as android.widget.TextView).text.toString())
            // the FAQ, tutorials, terms and privacy rows each load the page that her bank's configuration names, a page
            // that the stand-in serves; back leads to the list again
            val loads = { row: Int, page: String ->
                wallet.findViewById<View>(row).performClick()
                var url: String? = null
                idleUntil { url = shown()?.view?.findViewById<WebView>(R.id.webView_frame)?.let { shadowOf(it).lastLoadedUrl }; url != null }
                assertEquals("/help/$page.html", Uri.parse(url).path)
                val served = java.net.URL(url).openConnection() as java.net.HttpURLConnection
                assertEquals(200, served.responseCode)
                assertTrue(served.contentType, served.contentType.startsWith("text/html"))
                wallet.onBackPressed()
                shadowOf(Looper.getMainLooper()).idle()
            }
            // the chat's warning (its micro front failed to open) shows over Help only: not over the FAQ that she opened
            val warnings = { wallet.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().size }
            wallet.findViewById<View>(R.id.FAQCL).performClick()
            idleUntil { shown().let { it is FAQFragment && it.view != null } }
            wallet.sendBroadcast(android.content.Intent("intent_chat_bot_dialog"))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, warnings())
            wallet.onBackPressed()
            idleUntil { shown().let { it is HelpFragment && it.isResumed } }
            loads(R.id.FAQCL, "faq")
            loads(R.id.tutorialCL, "tutorials")
            wallet.findViewById<View>(R.id.ctlAboutOf).performClick()
            idleUntil { shown().let { it is AboutFragment && it.view != null } }
            loads(R.id.termsAndConditionsCL, "terms")
            loads(R.id.privacyCL, "privacy")
            wallet.findViewById<View>(R.id.ctlbases).performClick()
            idleUntil { shown().let { it is BasesFragment && it.view != null } }
            val page = shown()!!.requireView().findViewById<WebView>(R.id.wvBases)
            idleUntil { shadowOf(page).lastLoadedUrl != null }
            assertEquals("/help/bases.html", Uri.parse(shadowOf(page).lastLoadedUrl).path)
            // the chat row opens the chat's micro front (chatbotcp) in the micro-apps' view frame
            wallet.onBackPressed()
            wallet.onBackPressed()
            idleUntil { wallet.findViewById<View>(R.id.chatBotCL)?.isShown == true }
            wallet.findViewById<View>(R.id.chatBotCL).performClick()
            var opened: android.content.Intent? = null
            idleUntil { opened = shadowOf(wallet).nextStartedActivity?.takeIf { it.component!!.className == ViewFrame::class.java.name }; opened != null }
            val url = shadowOf(Robolectric.buildActivity(ViewFrame::class.java, opened).setup().get().microAppWebView).lastLoadedUrl
            assertTrue(url, url.startsWith("about:blank#chatbotcp?"))
            // over Help, the warning shows once
            wallet.sendBroadcast(android.content.Intent("intent_chat_bot_dialog"))
            idleUntil { warnings() > 0 }
            assertEquals(1, warnings())
            // the terms in chatbot mode, where her bank names no chat page: the default terms page loads, not "null"
            wallet.supportFragmentManager.beginTransaction()
                .replace(com.zensavan.claro.pay.R.id.fragmentHost, TermsAndConditionsFragment.newInstance(true)).commit()
            var chatUrl: String? = null
            idleUntil { chatUrl = (shown() as? TermsAndConditionsFragment)?.view?.findViewById<WebView>(R.id.webView_frame)?.let { shadowOf(it).lastLoadedUrl }; chatUrl != null }
            assertEquals(wallet.getString(R.string.def_terms_url), chatUrl)
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
