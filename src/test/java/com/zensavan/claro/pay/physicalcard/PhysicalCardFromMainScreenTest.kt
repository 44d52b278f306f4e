package com.zensavan.claro.pay.physicalcard

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.zensavan.claro.pay.home.databinding.CategoriesFragmentBinding
import com.zensavan.claro.pay.physicalcard.ui.widgets.CardEditText
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubs.server.AccountStore
import stubs.server.Rules
import com.zensavan.claro.pay.R as AppR

/**
 * Requesting the physical card from the wallet's main screen: the catalog's card entry checks her card status (no card,
 * no request: 8601) and MainActivity shows My card (actionRequestPhysicalCard); its home delivery asks her NIP, the
 * shipping screen leads to the request's confirmation, whose NIP sends app/applyForDebitCard: with her balance short of
 * the card's cost it is refused, else the card's cost leaves her balance, the stand-in keeps the request on her record
 * and the screen shows its folio; the card entry then shows the request on going.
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
            val customer = server.store().find(phone)
            // her balance short of the card's cost: she sent all but $50.00 of it to a friend
            val friend = server.store().register("5511110414")
            assertTrue(server.store().transfer(customer, friend, null, customer.balanceCents - 50_00, "Renta", "1").ok())
            cardEntry(main).performClick()

            val myCard = main.screen("MyCardFragment")
            // its price box: the remote configuration's words, with the card's cost
            val price = myCard.requireView().findViewById<TextView>(R.id.tv_card_information_price)!!
            assertTrue(price.text.toString(), price.text.contains(CARD_COST))
            myCard.requireView().findViewById<View>(R.id.txtSendCard)!!.performClick()
            val first = main.enterNip()
            main.screen("CardHomeDeliveryFragment").requireView().findViewById<View>(R.id.confirm_btn)!!.performClick()
            val confirm = main.screen("ConfirmRequestCardFragment")
            confirm.requireView().findViewById<View>(R.id.confirmBtn)!!.performClick()
            val short = main.enterNip(first)
            // refused: the app's words for a request it could not make, nothing taken nor kept
            var refusal: MessageDialogFragment? = null
            idleUntil {
                refusal = confirm.requireFragmentManager().fragments.filterIsInstance<MessageDialogFragment>().firstOrNull { it.view != null }
                refusal != null
            }
            assertEquals(main.getString(R.string.request_card_error_title), refusal!!.requireArguments().getString(MessageDialogFragment.TITLE))
            assertEquals(main.getString(R.string.request_card_error_message), refusal!!.requireArguments().getString(MessageDialogFragment.MESSAGE))
            assertNull(customer.cardRequestFolio)
            assertEquals(50_00L, customer.balanceCents)
            refusal!!.requireView().findViewById<View>(com.obderia.sdk.utils.R.id.btn_ok)!!.performClick()
            // her friend sends her $100.00: the request takes the card's cost from her balance
            assertTrue(server.store().transfer(friend, customer, null, 100_00, "Tarjeta", "2").ok())
            confirm.requireView().findViewById<View>(R.id.confirmBtn)!!.performClick()
            main.enterNip(short)

            var folio: TextView? = null
            idleUntil {
                folio = confirm.childFragmentManager.findFragmentByTag("PhysicalCardDialog")?.view?.findViewById(R.id.txtFolio)
                folio != null
            }
            assertNotNull("no folio shown", customer.cardRequestFolio)
            assertEquals(customer.cardRequestFolio, folio!!.text.toString())
            assertEquals(50_00L, customer.balanceCents)
            assertEquals(-Rules.PHYSICAL_CARD_COST_CENTS, customer.movements.single { it.reference == customer.cardRequestFolio }.amountCents)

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

/**
 * Activating her card by hand: with no card on her record My card offers to replace it; its yes leads to the activation's
 * choice (ActivateCardFragment), whose manual entry takes the card's number and validity, asks her NIP where she is and
 * sends app/addCardQR (a wrong NIP is refused on the dialog): the card is active on her record; no request paid for it,
 * so the refund of its cost (refundCostCardCPay) gives nothing back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.physicalcard.ui.viewmodels"])
class PhysicalCardActivationTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun herCardsNumberEnteredByHandActivatesIt() {
        val phone = "5511110412"
        try {
            val main = server.signedInBankWallet(phone)
            networkAvailable(main)
            // the activation is sent with the place it is made from
            shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            val locations = main.getSystemService(LocationManager::class.java)
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            val customer = server.store().find(phone)
            cardEntry(main).performClick()

            val myCard = main.screen("MyCardFragment")
            myCard.requireView().findViewById<View>(R.id.btnRequest)!!.performClick()
            var replace: View? = null
            idleUntil {
                replace = myCard.childFragmentManager.findFragmentByTag("BASIC_CANCEL_ACCEPT")?.view
                replace != null
            }
            assertNotNull("no replacement asked", replace)
            replace!!.findViewById<View>(com.zensavan.claro.pay.utilsclaro.R.id.btnAccept)!!.performClick()
            main.screen("ActivateCardFragment").requireView().findViewById<View>(R.id.cardManuallyContainer)!!.performClick()

            val form = main.screen("ActivateCardManuallyFragment").requireView()
            val number = form.findViewById<CardEditText>(R.id.etCardNumber)!!
            val validity = form.findViewById<CardEditText>(R.id.etValidity)!!
            number.getEditText().setText(customer.cardNumber)
            validity.getEditText().setText(java.time.YearMonth.now().plusYears(3).format(java.time.format.DateTimeFormatter.ofPattern("MMyy")))
            val add = form.findViewById<View>(R.id.btnAddCard)!!
            idleUntil { add.isEnabled }
            assertTrue("the card's data is refused: ${number.text} ${validity.text}", add.isEnabled)
            add.performClick()
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.4326; longitude = -99.1332 })
            // a wrong NIP is refused on the NIP dialog, which stays open for hers
            val pin = main.enterNip(nip = "000000")
            val refused = pin.requireView().findViewById<View>(com.obderia.sdk.pindialog.R.id.match_error)!!
            idleUntil { refused.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, refused.visibility)
            assertNull(customer.physicalCard)
            enterNip(pin.requireView())
            idleUntil { customer.physicalCard != null }
            assertEquals(customer.cardNumber, customer.physicalCard)

            // the activation asks for the card's cost back where she is (refundCostCardCPay), once its answer has come: the
            // device keeps sending fixes meanwhile; answered, nothing reaches her balance
            val before = customer.balanceCents
            idleUntil {
                shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.4326; longitude = -99.1332 })
                ShadowLog.getLogsForTag("GetPayBack").isNotEmpty()
            }
            assertEquals(listOf("Exitoso"), ShadowLog.getLogsForTag("GetPayBack").map { it.msg })
            assertEquals(before, customer.balanceCents)
            assertEquals(emptyList<AccountStore.Movement>(), customer.movements.filter { it.type == "CARD_REFUND" })
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }
}

/**
 * The stores where she can collect her card: My card's "see the stores" opens the store collection
 * (StoreCollectCardFragment), whose grid shows the stores that the start's app sync gave for the physical card, a logo each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.physicalcard.ui.adapters"])
class PhysicalCardStoresTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theStoresWhereHerCardIsCollectedAreShown() {
        try {
            val main = server.signedInBankWallet("5511110413")
            networkAvailable(main)
            cardEntry(main).performClick()
            main.screen("MyCardFragment").requireView().findViewById<View>(R.id.seeCommerce)!!.performClick()

            val stores = main.screen("StoreCollectCardFragment").requireView().findViewById<RecyclerView>(R.id.recyclerShops)!!
            stores.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            stores.layout(0, 0, 1080, 1920)
            assertEquals(1, stores.childCount)
            assertNotNull(stores.getChildAt(0).findViewById<ImageView>(R.id.ivStoreLogo))
            // and its price box, with the card's cost
            val price = main.screen("StoreCollectCardFragment").requireView().findViewById<TextView>(R.id.tv_card_information_price)!!
            assertTrue(price.text.toString(), price.text.contains(CARD_COST))
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }
}

/** The card's cost as the stand-in takes it, in pesos as the app writes amounts. */
private val CARD_COST = "$" + AccountStore.money(Rules.PHYSICAL_CARD_COST_CENTS)

/** The catalog's physical card entry (the home's "Ver más": actionMicroFronts with its mode 0), shown as her bank's REQUEST_CARD toggle asks. */
private fun cardEntry(main: com.zensavan.claro.pay.ui.activities.MainActivity): View {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a tap within 1.5 s of the start is dropped
    tapText(main.findViewById(AppR.id.fragmentHost), "Ver más")
    val catalog = main.screen("CategoriesFragment")
    val entry = DataBindingUtil.getBinding<CategoriesFragmentBinding>(catalog.requireView())!!.cardPhysicalCard
    idleUntil { entry.isShown }
    assertTrue("the catalog's card entry is hidden", entry.isShown)
    return entry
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

/** Her NIP (or [nip]) in the NIP dialog that the shown screen opened (another than [before]); the dialog is returned. */
private fun FragmentActivity.enterNip(before: Fragment? = null, nip: String = StandInBank.NIP): Fragment {
    var pin: Fragment? = null
    idleUntil {
        pin = supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.takeIf { it !== before && it.view != null }
        pin != null
    }
    assertNotNull("no NIP asked", pin)
    enterNip(pin!!.requireView(), nip)
    return pin!!
}
