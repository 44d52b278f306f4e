package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.utils.ui.PushServicesDialog
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.accounts.AccountsHandler
import com.zensavan.claro.pay.home.agreeTutorial
import com.zensavan.claro.pay.home.shown
import com.zensavan.claro.pay.servicespay.databinding.ItemTelephoneCompanyBinding
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.closesByItsClose
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.nextStarted
import com.zensavan.claro.pay.ui.activities.PartnerMainActivity
import com.zensavan.claro.pay.utilsclaro.databinding.DialogPinPartnerBinding
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * in the partner's layout. The page's payment (its JS bridge's paymentService) comes back through the PAY_BUS broadcast
 * to the partner's shell, which shows her confirmation (ConfirmTicketServicesFragment) with the number and amount; its
 * continue (location granted) asks her NIP, the top-up leaves her balance on the stand-in and the ticket shows.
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
    fun theHomesTopUpOpensTheCarriersMicroFrontWhosePaymentIsMade() {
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
        // laid out on a phone's screen (the looper alone runs no frame) once the carrier's logo, its card's content, has
        // come (time passing: Picasso hands its pictures over in timed batches): the card has a size, her tap reaches it
        val layOut = {
            carriers.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            carriers.layout(0, 0, 1080, 1920)
            carriers.findViewHolderForAdapterPosition(0)!!.itemView
        }
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            DataBindingUtil.getBinding<ItemTelephoneCompanyBinding>(layOut())!!.ivCompany.drawable != null
        }
        val carrier = layOut()
        assertTrue("the carrier's card is ${carrier.width}x${carrier.height}", carrier.width > 0 && carrier.height > 0)
        carrier.performClick()

        var opened: Intent? = null
        idleUntil { opened = shadowOf(partner).nextStartedActivity?.takeIf { it.component!!.className.endsWith(".view.ViewFrame") }; opened != null }
        // the micro-apps' frame in the partner's layout, with her logo's top bar
        assertEquals(R.layout.micro_app_layout_bottom_bar_partner, opened!!.getIntExtra("LAYOUT_ID", 0))
        assertTrue(opened!!.getBooleanExtra("IS_CLARO_PARTNER", false))

        // the carrier's page asks the top-up, as its JS makes the call
        val frame = Robolectric.buildActivity(ViewFrame::class.java, opened).setup().get()
        frame.injector.paymentService("""{"destAccountId":"5512345678","destAccountIdType":"1","serviceId":"143","amount":"150.00","productID":"","feeAmount":"0","logo":"","description":"Recarga","category":"MF"}""", "op1")
        val shell = Robolectric.buildActivity(PartnerMainActivity::class.java, nextStarted(PartnerMainActivity::class.java)).setup().get()
        val confirmation = shell.shown("ConfirmTicketServicesFragment")
        val view = confirmation.requireView()
        assertEquals("(55) 1234 5678", view.findViewById<TextView>(R.id.tvReference).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.tvAmount).text.toString().endsWith("150.00"))
        // the top-up's reminder (no buttons, not cancellable) closes by its close
        closesByItsClose(confirmation.childFragmentManager, "REMINDER_DIALOG", R.id.ivCloseDialog)

        // her top-up: the continue (location granted), her NIP
        shadowOf(shell.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val her = server.store().find(PHONE)
        val before = her.balanceCents
        val pay = view.findViewById<View>(R.id.continueBtn)
        idleUntil { pay.isEnabled }
        pay.performClick()
        shadowOf(shell.getSystemService(LocationManager::class.java)!!).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })
        idleUntil { confirmation.childFragmentManager.findFragmentByTag("PIN_DIALOG")?.view != null }
        val pin = DataBindingUtil.getBinding<DialogPinPartnerBinding>(confirmation.childFragmentManager.findFragmentByTag("PIN_DIALOG")!!.requireView())!!
        pin.etPin.setText(StandInBank.NIP)
        pin.btnConfirmPin.performClick()
        idleUntil { her.balanceCents < before }
        // the amount that the confirmation shows and sends, with the commission it sends (the page's, none)
        assertEquals(before - 15000, her.balanceCents)
        assertEquals("PAYMENT", her.movements.last().type)
        idleUntil { confirmation.childFragmentManager.findFragmentByTag(PushServicesDialog.TAG) != null }
        assertNotNull("the ticket", confirmation.childFragmentManager.findFragmentByTag(PushServicesDialog.TAG))
    }
}
