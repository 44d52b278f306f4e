package com.zensavan.claro.pay.wallet.ui.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.WalletActivity
import com.zensavan.claro.pay.funding.databinding.CreateCardFundingFragmentBinding
import com.zensavan.claro.pay.funding.ui.fragments.CreateCardFundingFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.openDrawerByTheHomesIcon
import com.zensavan.claro.pay.start.tapText
import com.zensavan.claro.pay.wallet.databinding.ItemCardBaseLayoutBinding
import com.zensavan.claro.pay.wallet.databinding.NewCardFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wallet of cards (job 14) as the main screen opens it: actionWallet (the customer holds cards, card/validateCards)
 * shows CardListFragment, which lists her cards from the stand-in (cardmanagement/v1/searchCard).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (the SDKs keep their URLs in process-wide singletons).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.wallet.ui.fragments"])
class CardListFragmentTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true)
    }

    @Test
    fun theMainScreensWalletListsTheCustomersCards() {
        val phone = "5511110141"
        val customer = server.store().register(phone)
        server.store().addCard(customer).apply { lastDigits = "4242"; bin = "424242"; mark = "1"; expirationDate = "0530"; name = "Cliente Prueba" }
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            // the device reports its network to the callbacks App registered (Robolectric fires none)
            networkAvailable(ApplicationProvider.getApplicationContext<Context>())
            // the home's icon opens the drawer, whose "Mi billetera" she taps
            openDrawerByTheHomesIcon(main)
            tapText(main.mainBinding.navView, "Mi billetera")
            var list: RecyclerView? = null
            idleUntil {
                list = (main.supportFragmentManager.findFragmentById(R.id.fragmentHost) as? CardListFragment)?.view
                    ?.findViewById(com.zensavan.claro.pay.wallet.R.id.cardItem)
                (list?.adapter?.itemCount ?: 0) > 0
            }
            list!!.measure(0, 0); list!!.layout(0, 0, 1080, 1920)
            val row = DataBindingUtil.getBinding<ItemCardBaseLayoutBinding>(list!!.getChildAt(0))!!
            assertEquals("4242", row.tvLastNumbers.text.toString())
            assertEquals("05/30", row.tvExpirateDate.text.toString())
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /**
     * Adding a card (CreateCardFragment, as the invitation's graph opens it for a customer with a T1 client): the card
     * typed in is tokenised by T1 under the client that the profile's processor record names, then kept by the backend
     * (cardmanagement/v1/createCard) with T1's bin, last digits and brand.
     */
    @Test
    fun aCardTypedInIsTokenisedAndKeptOnTheCustomer() {
        val phone = "5511110142"
        val customer = server.store().register(phone)
        customer.t1ClientId = "t1-" + customer.claroId
        customer.processors["t1pagos"] = customer.t1ClientId // her profile names that client
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            networkAvailable(ApplicationProvider.getApplicationContext<Context>())
            main.showNormalFragment(CreateCardFragment())
            var screen: NewCardFragmentBinding? = null
            idleUntil {
                screen = (main.supportFragmentManager.findFragmentById(R.id.fragmentHost) as? CreateCardFragment)?.view?.let { DataBindingUtil.getBinding(it) }
                screen != null
            }
            screen!!.apply {
                etNameCard.setText("Cliente Prueba"); etNumberCard.setText("4111111111111111"); etValidity.setText("1230"); etCvv.setText("123")
                btnSaveCard.performClick()
            }
            idleUntil { customer.cards.isNotEmpty() }
            val card = customer.cards.values.single()
            assertEquals(listOf("411111", "1111", "1", "1230"), listOf(card.bin, card.lastDigits, card.mark, card.expirationDate))
            assertEquals("1111", customer.t1Vault.values.single().lastDigits)
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /**
     * Editing a card from the wallet that the main screen's Help opens (WalletActivity lists her cards as its drawer's
     * wallet does): the row's "edit" opens the funding graph's card form in edit mode (CreateCardFundingFragment), and a
     * new expiry saved goes to T1 (PUT tarjeta/{token}), whose answer sends the card on to the backend
     * (cardmanagement/v1/updateCard); the form then says the card was updated.
     */
    @Test
    fun aCardsNewExpiryIsKeptByT1() {
        val phone = "5511110143"
        val customer = server.store().register(phone)
        customer.t1ClientId = "t1-" + customer.claroId
        val t1 = server.store().tokenise(customer).apply { bin = "411111"; lastDigits = "1111"; mark = "1"; expirationDate = "1230"; name = "Cliente Prueba" }
        server.store().addCard(customer).apply {
            bin = "411111"; lastDigits = "1111"; mark = "1"; expirationDate = "1230"; name = "Cliente Prueba"; isDefault = "1"; tokens["1"] = t1.cardId
        }
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            networkAvailable(ApplicationProvider.getApplicationContext<Context>())
            main.findViewById<View>(R.id.actionHelp).performClick()
            val wallet = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            wallet.onNavigationEvent(R.id.actionWallet, null, false)
            var list: RecyclerView? = null
            idleUntil {
                list = (wallet.supportFragmentManager.findFragmentById(R.id.fragmentHost) as? CardListFragment)?.view
                    ?.findViewById(com.zensavan.claro.pay.wallet.R.id.cardItem)
                (list?.adapter?.itemCount ?: 0) > 0
            }
            list!!.measure(0, 0); list!!.layout(0, 0, 1080, 1920)
            val row = DataBindingUtil.getBinding<ItemCardBaseLayoutBinding>(list!!.getChildAt(0))!!
            row.tvEditCard.performClick() // the row's "Editar tarjeta"

            var form: Fragment? = null
            idleUntil {
                val graph = (wallet.supportFragmentManager.findFragmentById(R.id.fragmentHost) as? NavHackFragment)
                    ?.childFragmentManager?.findFragmentById(R.id.nav_container) as? NavHostFragment
                form = graph?.childFragmentManager?.primaryNavigationFragment?.takeIf { it is CreateCardFundingFragment && it.view != null }
                form != null
            }
            DataBindingUtil.getBinding<CreateCardFundingFragmentBinding>(form!!.requireView())!!.apply {
                executePendingBindings() // the card's own expiry shown
                assertEquals("**** **** **** 1111", numberInputLayout.getText()) // her card masked, its last digits
                // She deletes the expiry shown and types the new one's digits, as the keyboard does
                val input = etValidity.editText.apply { setSelection(length()) }.onCreateInputConnection(EditorInfo())!!
                input.deleteSurroundingText(etValidity.getText().length, 0)
                "1231".forEach { input.commitText(it.toString(), 1) }
                btnContinueCreateAccount.performClick()
            }
            val updated = { form!!.childFragmentManager.findFragmentByTag("BASIC_ALERT") }
            idleUntil { updated() != null }
            assertEquals("1231", t1.expirationDate)
            assertEquals("Cliente Prueba", t1.name)
            assertNotNull("no update message", updated())
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
