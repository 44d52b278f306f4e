package com.renvetro.transfer.sdk

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.StandInBank
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.App
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.zensavan.claro.pay.start.networkAvailable
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.server.AccountStore
import stubs.server.StandInServer

// SdkActivity as the wallet starts it, for a customer signed in to the SDK against the stand-in (the SdkActivity tests').

private val context: Context get() = ApplicationProvider.getApplicationContext()

/** What the sign-in leaves: the session with its token, the number, the sealing secret known on both sides. */
internal fun signedIn(server: StandInServer, msisdn: String): AccountStore.Customer {
    StandInBank.asOnDevice()
    val store = server.store()
    val customer = store.register(msisdn)
    store.setNip(customer, StandInBank.NIP, null)
    val token = store.issueToken(customer)
    StandInBank.await<Long> { UserRepository.getInstance(context).save(User(msisdn, token, token, null), it) }
    AppPreferenceRepository.getInstance(context).setMdn(msisdn)
    // what the start leaves: the bank's URL and NIP key of appsync/init
    var synced: Any? = null
    AwsAppSyncRepository.getInstance(context).getAppSync(true) { synced = it ?: "none" }
    waitUntil("appsync/init") { synced != null }
    customer.transferSecret = "sealed-otp-$msisdn"
    DataRepository.getInstance(context)["secret"] = customer.transferSecret
    return customer
}

/**
 * The app started again, as on the device's next launch: App's singletons (the bank's NIP key among them) read
 * what app sync stored; the device's connectivity service tells the new network callbacks of the network at hand.
 */
internal fun nextLaunch() {
    val next = App()
    val base = (context as App).baseContext
    ReflectionHelpers.callInstanceMethod<Any>(next, "attach", ReflectionHelpers.ClassParameter.from(Context::class.java, base))
    ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(base, "mPackageInfo"), "mApplication", next)
    RuntimeEnvironment.application = next
    next.onCreate()
    // the start's app sync marks its bank id while it runs and clears it once it has stored what it read; one read
    // back from storage (the first launch's, still valid) marks and clears at once, unseen: two seconds give it time
    val preferences = AppPreferenceRepository.getInstance(context)
    val unseen = System.currentTimeMillis() + 2000
    while (preferences.getAppsyncbankid() == null && System.currentTimeMillis() < unseen) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    waitUntil("the start's app sync stored") { preferences.getAppsyncbankid() == null }
    networkAvailable(context)
}

internal fun start(section: String): SdkActivity {
    Robolectric.setupContentProvider(PicassoProvider::class.java) // Picasso's manifest provider, as the device starts it
    return Robolectric.buildActivity(SdkActivity::class.java, Intent(context, SdkActivity::class.java)
        .putExtra(SdkActivity.LAYOUT_ID, com.zensavan.claro.pay.R.layout.activity_main)
        .putExtra(SdkActivity.FRAGMENT_HOST_ID, R.id.fragmentHost)
        .putExtra(SdkActivity.TOOLBAR_ID, R.id.toolbar)
        .putExtra("SECTION_SCREEN", section)).setup().get()
}

internal fun waitUntil(what: String, done: () -> Boolean) {
    val until = System.currentTimeMillis() + 60000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("no $what")
}

/** The screen in the host once the main looper has shown one of the given name. */
internal fun androidx.fragment.app.FragmentActivity.screen(name: String): Fragment {
    waitUntil("$name (the host shows ${supportFragmentManager.findFragmentById(R.id.fragmentHost)})") {
        supportFragmentManager.findFragmentById(R.id.fragmentHost)?.let { it.javaClass.simpleName == name && it.view != null } == true
    }
    return supportFragmentManager.findFragmentById(R.id.fragmentHost)!!
}

internal fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

internal fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
