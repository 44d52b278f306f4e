package com.zensavan.claro.pay.physicalcard

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.zensavan.claro.pay.home.databinding.CategoriesFragmentBinding
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zensavan.claro.pay.R as AppR

/**
 * Requesting the physical card from the wallet's main screen: the catalog's card entry checks her card status (no card,
 * no request: 8601) and MainActivity shows My card (actionRequestPhysicalCard); its home delivery asks her NIP, the
 * shipping screen leads to the request's confirmation, whose NIP sends app/applyForDebitCard: the stand-in keeps the
 * request on her record and the screen shows its folio; the card entry then shows the request on going.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.physicalcard.ui.fragments"])
class PhysicalCardFromMainScreenTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theRequestedCardsFolioIsKeptOnHerRecord() {
        val phone = "5511110411"
        try {
            val main = server.signedInBankWallet(phone)
            networkAvailable(main)
            // Picasso as its own content provider starts it on the device (the build merges no library manifest)
            com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(main.applicationContext).build())
            val customer = server.store().find(phone)
            cardEntry(main).performClick()

            val myCard = main.screen("MyCardFragment")
            myCard.requireView().findViewById<View>(R.id.txtSendCard)!!.performClick()
            val first = main.enterNip()
            main.screen("CardHomeDeliveryFragment").requireView().findViewById<View>(R.id.confirm_btn)!!.performClick()
            val confirm = main.screen("ConfirmRequestCardFragment")
            confirm.requireView().findViewById<View>(R.id.confirmBtn)!!.performClick()
            main.enterNip(first)

            var folio: TextView? = null
            idleUntil {
                folio = confirm.childFragmentManager.findFragmentByTag("PhysicalCardDialog")?.view?.findViewById(R.id.txtFolio)
                folio != null
            }
            assertNotNull("no folio shown", customer.cardRequestFolio)
            assertEquals(customer.cardRequestFolio, folio!!.text.toString())

            // the card entry again: her request is on going, with its folio
            assertEquals(true, main.navigateTo(AppR.id.actionHome))
            val entry = cardEntry(main)
            entry.performClick()
            var onGoing: TextView? = null
            idleUntil {
                onGoing = main.supportFragmentManager.findFragmentById(AppR.id.fragmentHost)?.childFragmentManager
                    ?.findFragmentByTag("PhysicalCardDialog")?.view?.findViewById(R.id.txtFolio)
                onGoing != null
            }
            assertEquals(customer.cardRequestFolio, onGoing!!.text.toString())
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }
}

/** The catalog's physical card entry (the home's see-more: actionMicroFronts with its mode 0). */
private fun cardEntry(main: com.zensavan.claro.pay.ui.activities.MainActivity): View {
    assertEquals(true, main.navigateTo(AppR.id.actionMicroFronts, bundleOf("ACTION" to 0)))
    val catalog = main.screen("CategoriesFragment")
    return DataBindingUtil.getBinding<CategoriesFragmentBinding>(catalog.requireView())!!.cardPhysicalCard
}

/** The screen in the main screen's host, once it is [name] with its view. */
private fun FragmentActivity.screen(name: String): Fragment {
    var shown: Fragment? = null
    idleUntil {
        shown = supportFragmentManager.findFragmentById(AppR.id.fragmentHost)?.takeIf { it.javaClass.simpleName == name && it.view != null }
        shown != null
    }
    assertNotNull("no $name", shown)
    return shown!!
}

/** Her NIP in the NIP dialog that the shown screen opened (another than [before]); the dialog is returned. */
private fun FragmentActivity.enterNip(before: Fragment? = null): Fragment {
    var pin: Fragment? = null
    idleUntil {
        pin = supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.takeIf { it !== before && it.view != null }
        pin != null
    }
    assertNotNull("no NIP asked", pin)
    pin!!.requireView().findViewById<EditText>(com.obderia.sdk.pindialog.R.id.pinView)!!.setText(StandInBank.NIP)
    pin!!.requireView().findViewById<View>(com.obderia.sdk.pindialog.R.id.confirmButton)!!.performClick()
    return pin!!
}
