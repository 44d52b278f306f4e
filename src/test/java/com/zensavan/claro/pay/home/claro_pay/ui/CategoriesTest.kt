package com.zensavan.claro.pay.home.claro_pay.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.viewframe.view.ViewFrame
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.openDrawerByTheHomesIcon
import com.zensavan.claro.pay.start.tapText
import com.zensavan.claro.pay.ui.activities.MainActivity
import java.time.Duration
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
// A sandbox of its own (a fresh process), the App started once against the stand-in on the manifest's port: run
// after LogoutTest in that test's sandbox, no tile opened its micro-app.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.home.claro_pay.ui"])
class CategoriesTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
        private var picasso = false
    }

    /**
     * The drawer's "Mini apps": of her apps it lists those of its groups, not her direct debits (which the app opens by a
     * link or a push of their id; a tap here would open a blank page); a tile's tap opens its micro-app.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theCatalogListsTheCustomersMicroAppsByGroupAndATapOpensOne() {
        server.store().register("5511110311").installedApps.add("domiciliation")
        val main = mainScreen()
        openDrawerByTheHomesIcon(main)
        tapText(main.mainBinding.navView, "Mini apps")
        val list = shownList(main, R.id.recentItemList)
        // a header's only view is its group's name, a tile's name is itemName
        val rows = (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.itemName) ?: (list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("Luz, Agua y Gas", "Pago de servicios", "Telefonía móvil", "Recargas", "Otros servicios", "Promociones", "Asistente"), rows)

        // a tap within 1.5 s of the start is dropped (HomeViewModel.openMicroApp)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        list.getChildAt(rows.indexOf("Recargas")).performClick()
        val opened = openedViewFrame(main)
        assertTrue(opened.getStringExtra("CONFIG_OBJECT")!!.contains("about:blank#ma-recargas?sdkClaroVersion="))
        // the view frame's top bar shows the app's name, its title in the app's configuration
        val frame = Robolectric.buildActivity(ViewFrame::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Recargas", (frame.frame.getChildAt(0) as TextView).text.toString())
        // its back and close, squares as high as the top bar, once laid out: she can leave the micro-app by them
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(emptyList<String>(), mapOf("back" to frame.imgBack, "close" to frame.close)
            .filter { it.value.width == 0 || it.value.height == 0 }.map { "${it.key} ${it.value.width}x${it.value.height}" })
    }

    /**
     * The pay-services catalog (her tap on the home's "Pagar servicios"): "Más usados", the remote configuration's popular
     * billers of her catalog, one opens; its groups of billers, a group's billers, a biller opens.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun thePayServicesCatalogOpensAPopularAndAGroupsBiller() {
        val main = mainScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a tap within 1.5 s of the start is dropped
        tapText(main.findViewById(com.zensavan.claro.pay.R.id.fragmentHost), "Pagar servicios")
        val groups = shownList(main, R.id.rvCategoryServices)
        assertEquals(listOf("Luz, Agua y Gas", "Telefonía móvil"), texts(groups))
        val popular = shownList(main, R.id.rvTopServices)
        assertEquals(listOf("Pago de servicios", "Recargas"), texts(popular))
        // a tap within 1.5 s of her "Pagar servicios" is dropped (HomeViewModel.openMicroApp)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        popular.getChildAt(1).performClick()
        assertTrue(openedViewFrame(main).getStringExtra("CONFIG_OBJECT")!!.contains("about:blank#ma-recargas?sdkClaroVersion="))

        groups.getChildAt(0).performClick()
        idleUntil { main.findViewById<RecyclerView>(R.id.rvTopServices).adapter?.itemCount == 1 }
        val billers = shownList(main, R.id.rvTopServices)
        assertEquals(listOf("Pago de servicios"), texts(billers))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        billers.getChildAt(0).performClick()
        assertTrue(openedViewFrame(main).getStringExtra("CONFIG_OBJECT")!!.contains("about:blank#ma-pagos?sdkClaroVersion="))
    }

    /** The wallet's main screen of a customer signed in to ClaroID, the device online. */
    private fun mainScreen(): MainActivity {
        StandInBank.asOnDevice()
        server.signIn("5511110311", StandInBank.NIP)
        // the device reports its network to the callbacks App registered
        networkAvailable(ApplicationProvider.getApplicationContext<Context>())
        // Picasso as its own content provider starts it on the device (the build merges no library manifest)
        if (!picasso) com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(ApplicationProvider.getApplicationContext<Context>()).build())
        picasso = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The shown screen's list [id] once it has items, laid out on a phone's screen. */
    private fun shownList(main: MainActivity, id: Int): RecyclerView {
        var list: RecyclerView? = null
        idleUntil {
            list = main.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost)?.view?.findViewById(id)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        list!!.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 4000)
        return list!!
    }

    /** Each row's name (a group's and a biller's row hold one text). */
    private fun texts(list: RecyclerView) = (0 until list.childCount).map { row ->
        // its views, nested or not (a group's row lays its picture, name and arrow out in one line)
        generateSequence(listOf(list.getChildAt(row))) { views -> views.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().filterIsInstance<TextView>().single().text.toString()
    }

    /** The micro-apps' view frame that the main screen started. */
    private fun openedViewFrame(main: MainActivity): Intent {
        var opened: Intent? = null
        idleUntil { opened = shadowOf(main).nextStartedActivityForResult?.intent?.takeIf { it.component!!.className.contains(".viewframe.view.") }; opened != null }
        return opened!!
    }
}
