package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

import android.content.Context
import android.content.Intent
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.accounts.AccountsHandler
import com.zensavan.claro.pay.home.agreeTutorial
import com.zensavan.claro.pay.home.shown
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import org.junit.After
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
 * The partner's top-up from her home: "Recargar TA" follows the graph's internal deep link (company_recharge_ta_uri)
 * to CompanyRechargeTAFragment, which lists the carriers (her mobile-telephony micro apps, from the stand-in's
 * catalog); a carrier chosen opens its micro-front (the stand-in's configuration/<id>) in the micro-apps' view frame,
 * in the partner's layout.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as the other partner tests (a bank sign-in after another in one sandbox starts no screen).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments"])
class PartnerTopUpTest {

    companion object {
        private const val PHONE = "5511110721"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        AccountsHandler(ApplicationProvider.getApplicationContext()).switchToCalriFen()
    }

    @Test
    fun theHomesTopUpListsTheCarriersAndOneOpensItsMicroFront() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val partner = server.signedInPartner(PHONE)
        networkAvailable(ApplicationProvider.getApplicationContext<Context>())

        // the home's first section, "Recargar TA" (its operations tutorial agreed to the first time)
        val home = partner.shown("HomePartnerFragment")
        val sections = home.requireView().findViewById<RecyclerView>(R.id.rvSectionsHomePartner)
        idleUntil { sections.findViewHolderForAdapterPosition(0) != null }
        sections.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.agreeTutorial()
        sections.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val carriers = partner.shown("CompanyRechargeTAFragment").requireView().findViewById<RecyclerView>(R.id.rvTelephoneCompanies)
        idleUntil { (carriers.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, carriers.adapter!!.itemCount) // the catalog's one mobile-telephony app
        // laid out on a phone's screen (the looper alone runs no frame)
        carriers.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        carriers.layout(0, 0, 1080, 1920)
        carriers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        var opened: Intent? = null
        idleUntil { opened = shadowOf(partner).nextStartedActivity?.takeIf { it.component!!.className.endsWith(".view.ViewFrame") }; opened != null }
        // the micro-apps' frame in the partner's layout, with her logo's top bar
        assertEquals(R.layout.micro_app_layout_bottom_bar_partner, opened!!.getIntExtra("LAYOUT_ID", 0))
        assertTrue(opened!!.getBooleanExtra("IS_CLARO_PARTNER", false))
    }
}
