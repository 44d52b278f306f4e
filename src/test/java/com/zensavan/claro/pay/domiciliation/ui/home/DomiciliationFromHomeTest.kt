package com.zensavan.claro.pay.domiciliation.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.renvetro.transfer.sdk.screen
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.firebase.messaging.RemoteMessage
import com.zensavan.claro.pay.fcm.FCMService
import com.zensavan.claro.pay.fcm.startBroadcastsDelivered
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.nextStarted
import com.zensavan.claro.pay.start.tapText
import com.zensavan.claro.pay.ui.activities.MainActivity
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.AccountStore
import java.net.URL
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Direct debit (job 25) from the home: a link to the "domiciliation" micro-app opens the wallet's home, whose view
 * model finds the app in her catalog and, through OpenMicroAppDeeplinkUserCallback, opens the direct debits
 * (actionDomiciliation, DomiciliationHomeFragment). Her bill's direct debit is listed; its detail takes a new maximum
 * amount (the pencil, then the amount), Save asks her NIP, and update changes it on the stand-in; its delete link,
 * confirmed, asks her NIP again, and the direct debit ends. Her direct debits' push, tapped on another screen, opens them.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process), as every test that signs in to the bank.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.domiciliation.ui.home"])
class DomiciliationFromHomeTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aLinkFromTheHomeOpensHerDirectDebitsAndChangesOneWithHerNip() {
        val customer = server.store().register("5511110871")
        customer.installedApps.add("domiciliation")
        try {
            val (home, debits) = herDebitShown(server, customer)

            // back on her bill's detail returns to her list, in her wallet; her row opens the detail again
            home.onBackPressedDispatcher.onBackPressed()
            assertFalse("back on the detail closed her wallet", home.isFinishing)
            debits.click("5550001111")

            // her bill's detail: the pencil opens the amount, which may only grow; a lone point is no amount
            debits.click("icon")
            debits.type("$.")
            debits.type("$250")
            debits.click("Guardar")
            enterNip(home)

            frames { debits(server, customer).firstOrNull()?.get("maximumAmount")?.asDouble == 250.0 }
            assertEquals(250.0, debits(server, customer).single()["maximumAmount"].asDouble, 0.0)

            // the detail's delete link asks her to confirm, then her NIP: the direct debit ends
            frames { home.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG) == null }
            debits.click("Eliminar domiciliación")
            debits.click("Eliminar")
            enterNip(home)
            frames { debits(server, customer).isEmpty() }
            assertTrue(debits(server, customer).isEmpty())

            // her direct debits' reminder (push type 53) with another screen in front: its tap restarts her wallet, which
            // opens her direct debits as the reminder opens them in the wallet itself
            val front = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            startBroadcastsDelivered()
            Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(
                "from" to "sender-1", "type" to "53", "subject" to "Pagos domiciliados", "data1" to "Revisa tus pagos",
                "data" to """{"notificationType":53,"tokenOperation":"op-2","title":"Tus pagos domiciliados",
                    "<microappId>":"domiciliation","microAppURL":"calrifen://deeplinkaction?appid=domiciliation"}""")))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // an open within 1.5 s of the last is dropped
            tapText(front.findViewById(android.R.id.content), "Tus pagos domiciliados")
            Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java)).setup().get().screen("DomiciliationHomeFragment")
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }
}

/**
 * Her signed-in wallet, her bill's direct debit set up with her NIP (100 at most), then the home's link to the
 * direct debits, and her row tapped: the wallet and the direct debits' screen, her bill's detail shown.
 */
internal fun herDebitShown(server: StandInServerRule, customer: AccountStore.Customer): Pair<MainActivity, ComposeView> {
    val main = server.signedInBankWallet(customer.msisdn)
    networkAvailable(main)
    val created = LinkedBlockingQueue<Any>()
    SDKClaroApi.createDomiciliation(true, customer.claroId, "ext-1", 1L, 100.0, customer.msisdn, "", StandInBank.NIP,
        "5550001111", "S2", "Telmex casa", 5L, 9L, "Mensual", "P3", "Titular")
        .subscribe(NextTerminalObserver({ created.add(it) }, { created.add(it) }))
    assertTrue("${created.peek()}", created.poll(60, TimeUnit.SECONDS) is String)

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // an open within 1.5 s of the last is dropped
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://deeplinkaction?appid=domiciliation"))
    val home = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
    val debits = home.screen("DomiciliationHomeFragment").requireView() as ComposeView
    debits.click("5550001111")
    return home to debits
}

/** Runs the main looper, its clock moving a frame at a time (Compose recomposes on frames), until [done] (60 s at most). */
internal fun frames(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 60000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }
}

/** Her direct debits, as the stand-in lists them. */
internal fun debits(server: StandInServerRule, customer: AccountStore.Customer): List<JsonObject> {
    val list = URL("${server.url()}domiciliations?claroId=${customer.claroId}").openConnection()
    list.setRequestProperty("Authorization", "Bearer " + server.store().issueToken(customer))
    val body = list.getInputStream().reader().readText()
    return JsonParser.parseString(body).asJsonObject["data"].asJsonArray.map { it.asJsonObject }
}

/** Types [nip] in the NIP dialog, once it shows, and confirms it. */
internal fun enterNip(home: MainActivity, nip: String = StandInBank.NIP) {
    frames { home.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
    val pin = home.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView()
    com.zensavan.claro.pay.start.enterNip(pin, nip)
}

/** The semantics of the screen and of the Compose dialog shown over it (its alerts). */
private fun ComposeView.nodes(merged: Boolean = true): List<SemanticsNode> = semantics(this, merged) + alert()

/** The semantics of the Compose dialog shown last, while it shows. */
private fun alert() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { semantics(it, true) }.orEmpty()

private fun semantics(view: View, merged: Boolean): List<SemanticsNode> {
    fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v)
        else (v as? ViewGroup)?.children?.flatMap { roots(it) }?.toList().orEmpty()
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return roots(view).flatMap {
        all(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
    }
}

/** Taps, once it is shown and enabled, what shows the text (or is described so). */
internal fun ComposeView.click(text: String) {
    fun target() = nodes().firstOrNull {
        SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && text in texts(it)
    }
    var node: SemanticsNode? = null
    frames { node = target(); node != null } // the node found is the one tapped (a recomposition may replace it)
    node!!.config[SemanticsActions.OnClick].action!!()
}

/** Waits until an alert over the screen shows the text. */
internal fun alertSays(text: String) {
    fun says() = alert().any { text in texts(it) }
    frames { says() }
    assertTrue("no alert says \"$text\"", says())
}

/** What a node shows or is described as. */
private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Types into the screen's field as the keyboard does: the SetText action of its semantics. */
internal fun ComposeView.type(text: String) {
    frames { nodes(false).any { SemanticsActions.SetText in it.config } }
    nodes(false).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
}
