package com.zensavan.claro.pay.start

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.StandInBank
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.renvetro.transfer.sdk.nextLaunch
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.accounts.AccountsHandler
import com.zensavan.claro.pay.ui.activities.MainActivity
import com.zensavan.claro.pay.ui.activities.PartnerMainActivity
import com.zensavan.claro.pay.ui.activities.SplashScreen
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.AccountStore
import stubs.server.StandInServer

/**
 * The job tests' stand-in backend, as a class rule: up on the port of the manifest's meta-data (the URL configuration
 * file, the SDK's base URL) before the App starts, which calls it from its start, and down after the class.
 * With [onDevice] Moshi reads the app's Kotlin models as on the device (StandInBank.asOnDevice), with [keyStore] the
 * device's key store is there (ClaroKeyStore reads it once): both before the App starts, as on the device.
 */
class StandInServerRule @JvmOverloads constructor(
    private val onDevice: Boolean = false,
    private val keyStore: Boolean = false,
) : StandInServer(null), TestRule {

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            if (onDevice) StandInBank.asOnDevice()
            if (keyStore) StandInBank.AndroidKeyStore.install()
            start(SplashStartTest.PORT)
            try { base.evaluate() } finally { stop() }
        }
    }

    /**
     * The ClaroID sign-in (the SDK's login) of the customer of [phone] with her [nip], set in the stand-in; with none
     * (her number verified, no NIP yet) she signs in with her password.
     */
    fun signIn(phone: String, nip: String?): AccountStore.Customer {
        // Picasso's manifest provider, as the device starts it: her wallet's screens load the stand-in's pictures
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val customer = store().register(phone)
        store().setNip(customer, nip, null)
        val answer = LinkedBlockingQueue<Any>()
        SDKClaroApi.login(phone, nip ?: "clave-${customer.name}", "4.114.115").subscribe(NextTerminalObserver<String>({ answer.add(it) }, { answer.add(it) }))
        val login = answer.poll(60, TimeUnit.SECONDS)
        assertTrue("the login failed: $login", login is String)
        return customer
    }

    /**
     * The wallet of the customer of [phone], who signed in earlier ([signIn]): the splash's start (which also fetched
     * the remote configuration), then MainActivity built from the splash's own intent.
     */
    fun signedInWallet(phone: String, nip: String?): MainActivity {
        signIn(phone, nip)
        val next = SplashStartTest.nextScreen()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val preferences = AppPreferenceRepository.getInstance(ApplicationProvider.getApplicationContext())
        idleUntil { preferences.dataPreferences.contains("HOME_ACTIONS") }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { wallet = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * The wallet of the customer of [phone] on a phone with no session: the splash's start opens the login (the ClaroID
     * web view), where she signs in with her [nip] as its page does (the bridge's login, then its close); the splash, in
     * front again, goes on to her wallet, MainActivity built from the splash's own intent.
     */
    fun signedInAtTheLogin(phone: String, nip: String): MainActivity {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        store().setNip(store().register(phone), nip, null)
        // the login opens once in 5 s (SDKClaroApiDelegate.showLogin, by the clock that Robolectric sets back at each test,
        // while the app's preferences stay the sandbox's): no login shown before, and the clock past its first 5 s
        AppPreferenceRepository.getInstance(ApplicationProvider.getApplicationContext()).dataPreferences.edit().remove("SHOWLOGIN_TIMESTAMP").commit()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup()
        val login = Robolectric.buildActivity(ViewFrame::class.java, nextStarted(ViewFrame::class.java))
        splash.pause().stop()
        val page = login.setup().get()
        page.injector.login(phone, nip, "4.114.115", "login")
        val answer = { shadowOf(page.microAppWebView).lastEvaluatedJavascript.orEmpty() }
        idleUntil { answer().contains("(\"login\",") }
        assertTrue("the login failed: ${answer()}", answer().startsWith("javascript:executeReturnOperationSuccess(\"login\","))
        page.injector.closeActivity("close")
        assertTrue("the login stays", page.isFinishing)
        login.pause().stop().destroy()
        splash.restart().resume()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java)).setup().also { wallet = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The wallet in front, which leaves it (paused, as on the device) before the next launch's screens come there. */
    private var wallet: ActivityController<MainActivity>? = null

    /**
     * [signedInWallet] with the bank's session of the customer of [phone] stored too, as the bank sign-in leaves it,
     * and the app launched again to read it: the wallet as that launch opens it (its singletons read the bank's NIP key
     * that the start's app sync stored; the first wallet's encrypt with none).
     */
    fun signedInBankWallet(phone: String): MainActivity {
        val main = signedInWallet(phone, StandInBank.NIP)
        val token = store().issueToken(store().register(phone))
        StandInBank.await<Long> { UserRepository.getInstance(ApplicationProvider.getApplicationContext()).save(User(phone, token, token, null), it) }
        wallet!!.pause()
        nextLaunch()
        val next = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().also { wallet = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return next
    }

    /**
     * The partner's main screen of the customer of [phone]: [signedInBankWallet]'s launches (the remote configuration,
     * with its partner toggle, fetched; the bank's session and NIP key stored), her partner account chosen on this
     * device (AccountsHandler.switchToClaroPartner, as a registered partner), then the splash's start once more, and
     * PartnerMainActivity built from the splash's own intent.
     */
    fun signedInPartner(phone: String): PartnerMainActivity {
        signedInBankWallet(phone)
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppPreferenceRepository.getInstance(context).setOrDeletePreference(true, "IS_CLARO_PARTNER")
        AccountsHandler(context).switchToClaroPartner {}
        wallet!!.pause()
        val next = SplashStartTest.nextScreen()
        assertEquals(PartnerMainActivity::class.java.name, next.component!!.className)
        val partner = Robolectric.buildActivity(PartnerMainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return partner
    }
}

/** The network available, as the device reports it to the callbacks registered on [context]'s connectivity (Robolectric reports none by itself). */
fun networkAvailable(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
}

/** Types [nip] into the bank's NIP dialog whose view is [dialog] (PinDialogFragment's, PinModalFragment's) and confirms it. */
fun enterNip(dialog: View, nip: String = StandInBank.NIP) {
    dialog.findViewById<EditText>(com.obderia.sdk.pindialog.R.id.pinView).setText(nip)
    dialog.findViewById<View>(com.obderia.sdk.pindialog.R.id.confirmButton).performClick()
}

/** Runs the main looper until [done] holds (60 s at most). */
fun idleUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 60000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The next activity that the app starts, once it is [screen] (the main looper run for it, 60 s at most). */
fun nextStarted(screen: Class<*>): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    var next: Intent? = null
    idleUntil { next = next ?: app.nextStartedActivity.takeIf { it?.component?.className == screen.name }; next != null }
    assertEquals(screen.name, next?.component?.className)
    return next!!
}

/**
 * Her tap on the close ([close], an id) of the dialog of [tag] that [manager] shows: laid out on a phone's screen, the
 * close has a size (a close with no picture is 0 px high: she can't see or tap it) and closes the dialog.
 */
fun closesByItsClose(manager: FragmentManager, tag: String, close: Int) {
    idleUntil { manager.findFragmentByTag(tag)?.view != null }
    val dialog = manager.findFragmentByTag(tag) as DialogFragment
    layOutOnAPhone(dialog)
    val view = dialog.requireView().findViewById<View>(close)
    assertTrue("$tag's close ${view.width}x${view.height}", view.isShown && view.width > 0 && view.height > 0)
    view.performClick()
    idleUntil { manager.findFragmentByTag(tag) == null }
    assertNull(manager.findFragmentByTag(tag))
}

/** The window of [dialog] laid out on a phone's screen (1080x1920 px), as Robolectric lays out none: its views get a size. */
fun layOutOnAPhone(dialog: DialogFragment) {
    dialog.requireDialog().window!!.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
}

/** Her tap on the words [text] once [root] shows them: the view that takes the tap there, laid out with a size. */
fun tapText(root: View, text: String) {
    fun find(view: View): View? = if (view is android.widget.TextView && view.isShown && view.text.toString() == text) view
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    idleUntil { find(root) != null }
    var view = find(root)
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    assertTrue("\"$text\" takes no tap: $view", view != null && view.width > 0 && view.height > 0)
    view!!.performClick()
}

/** Her tap on the home's icon of [main]'s toolbar: the drawer slides open (its frames run here, as Robolectric draws none). */
fun openDrawerByTheHomesIcon(main: MainActivity) {
    val toolbar = main.mainBinding.appBarMain.toolbar
    val icon = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
        .first { it is android.widget.ImageButton && it.drawable === toolbar.navigationIcon }
    assertTrue("the home's icon ${icon.width}x${icon.height}", icon.isShown && icon.width > 0 && icon.height > 0)
    icon.performClick()
    val drawer = main.mainBinding.drawerLayout
    idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(main.mainBinding.navView) }
    assertTrue("the drawer stays closed", drawer.isDrawerOpen(main.mainBinding.navView))
}
