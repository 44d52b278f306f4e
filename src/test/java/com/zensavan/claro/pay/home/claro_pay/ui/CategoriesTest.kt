package com.zensavan.claro.pay.home.claro_pay.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.ui.activities.MainActivity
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
 * The micro-app catalog screen (CategoriesFragment, which MainActivity shows for actionCategories as WalletActivity
 * does) in the wallet's main screen, for a customer signed in to ClaroID with the device online: it lists the
 * customer's micro apps from the bus (GET_MY_APPLICATIONS, the stand-in's catalog) under their groups' headers, and a
 * tile's tap opens its micro-app in the micro-apps' view frame with the app's URL from the catalog.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of LogoutTest: the App started once against the stand-in on the manifest's port.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.claro_core.claroid"])
class CategoriesTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    @Test
    fun theCatalogListsTheCustomersMicroAppsByGroupAndATapOpensOne() {
        StandInBank.asOnDevice()
        server.signIn("5511110311", StandInBank.NIP)
        // the device reports its network to the callbacks App registered
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }

        // Picasso as its own content provider starts it on the device (the build merges no library manifest)
        com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(ApplicationProvider.getApplicationContext<Context>()).build())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionCategories)) // as HomeViewModel.navigateCategories asks it
        val until = System.currentTimeMillis() + 15000
        var list: RecyclerView? = null
        while ((list?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            list = main.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost)?.view?.findViewById(R.id.recentItemList)
            Thread.sleep(10)
        }
        list!!.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // a header's only view is its group's name, a tile's name is itemName
        val rows = (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.itemName) ?: (list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("Luz, Agua y Gas", "Pago de servicios", "Telefonía móvil", "Recargas", "Otros servicios", "Promociones"), rows)

        list.getChildAt(rows.indexOf("Recargas")).performClick()
        var opened: Intent? = null
        idleUntil { opened = shadowOf(main).nextStartedActivityForResult?.intent?.takeIf { it.component!!.className.contains(".viewframe.view.") }; opened != null }
        assertTrue(opened!!.getStringExtra("CONFIG_OBJECT")!!.contains("about:blank#ma-recargas?sdkClaroVersion="))
    }
}
