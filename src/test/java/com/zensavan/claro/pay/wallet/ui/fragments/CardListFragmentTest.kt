package com.zensavan.claro.pay.wallet.ui.fragments

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.funding.databinding.CreateCardFundingFragmentBinding
import com.zensavan.claro.pay.funding.ui.fragments.CreateCardFundingFragment
import com.zensavan.claro.pay.funding.utils.widgets.CardEditText
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.openDrawerByTheHomesIcon
import com.zensavan.claro.pay.start.tapText
import com.zensavan.claro.pay.ui.activities.MainActivity
import com.zensavan.claro.pay.wallet.databinding.ItemCardBaseLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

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
            val list = herWallet(main)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val row = DataBindingUtil.getBinding<ItemCardBaseLayoutBinding>(list.getChildAt(0))!!
            assertEquals("4242", row.tvLastNumbers.text.toString())
            assertEquals("05/30", row.tvExpirateDate.text.toString())
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /**
     * Adding a card from "Mi billetera": the list's "Agregar tarjeta" (she is a T1 client, whom her profile's processor
     * record names) opens the funding graph's card form (CreateCardFundingFragment); the card typed in is tokenised by
     * T1 under that client, then kept by the backend (cardmanagement/v1/createCard) with T1's bin, last digits and brand.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCardAddedFromTheWalletIsTokenisedAndKeptOnTheCustomer() {
        val phone = "5511110142"
        val customer = server.store().register(phone)
        customer.t1ClientId = "t1-" + customer.claroId
        customer.processors["t1pagos"] = customer.t1ClientId // her profile names that client
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            networkAvailable(ApplicationProvider.getApplicationContext<Context>())
            tapText(herWallet(main), "Agregar tarjeta")
            DataBindingUtil.getBinding<CreateCardFundingFragmentBinding>(cardForm(main).requireView())!!.apply {
                type(numberInputLayout, "4111111111111111"); type(tvNameCard, "Mireya Solis Arcelia"); type(etValidity, "1230"); type(etCvv, "123")
                btnContinueCreateAccount.performClick()
            }
            idleUntil { customer.cards.isNotEmpty() }
            val card = customer.cards.values.single()
            assertEquals(listOf("411111", "1111", "1", "1230"), listOf(card.bin, card.lastDigits, card.mark, card.expirationDate))
            assertEquals(listOf("1111", "Mireya Solis Arcelia"), customer.t1Vault.values.single().let { listOf(it.lastDigits, it.name) }) // her 20-letter name whole
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /**
     * Renaming a card from "Mi billetera": the row's "Editar tarjeta" opens the funding graph's card form in edit mode
     * (CreateCardFundingFragment, CREATE_MODE 2), and the new name and expiry saved go to T1 (PUT tarjeta/{token}),
     * whose answer sends the card on to the backend (cardmanagement/v1/updateCard); the form then says the card was
     * updated.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCardIsRenamedFromTheWallet() {
        val phone = "5511110143"
        val customer = server.store().register(phone)
        customer.t1ClientId = "t1-" + customer.claroId
        val t1 = server.store().tokenise(customer).apply { bin = "411111"; lastDigits = "1111"; mark = "1"; expirationDate = "1230"; name = "Cliente Prueba" }
        val card = server.store().addCard(customer).apply {
            bin = "411111"; lastDigits = "1111"; mark = "1"; expirationDate = "1230"; name = "Cliente Prueba"; isDefault = "1"; tokens["1"] = t1.cardId
        }
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            networkAvailable(ApplicationProvider.getApplicationContext<Context>())
            tapText(herWallet(main), "Editar tarjeta")
            val form = cardForm(main)
            DataBindingUtil.getBinding<CreateCardFundingFragmentBinding>(form.requireView())!!.apply {
                assertEquals("**** **** **** 1111", numberInputLayout.getText()) // her card masked, its last digits
                type(tvNameCard, "Ana Prueba")
                type(etValidity, "1231")
                btnContinueCreateAccount.performClick()
            }
            idleUntil { form.childFragmentManager.findFragmentByTag("BASIC_ALERT") != null }
            assertNotNull("no update message", form.childFragmentManager.findFragmentByTag("BASIC_ALERT"))
            assertEquals(listOf("Ana Prueba", "1231"), listOf(t1.name, t1.expirationDate))
            assertEquals("Ana Prueba", card.name) // the backend's card
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /**
     * A rename whose expiry is left without its year ("12", no slash yet) is sent with an empty year, which T1 refuses:
     * the form says so and her card keeps its name and expiry.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aRenameWithAnExpiryWithoutItsYearIsRefused() {
        val phone = "5511110144"
        val customer = server.store().register(phone)
        customer.t1ClientId = "t1-" + customer.claroId
        val t1 = server.store().tokenise(customer).apply { bin = "411111"; lastDigits = "1111"; mark = "1"; expirationDate = "1230"; name = "Cliente Prueba" }
        server.store().addCard(customer).apply {
            bin = "411111"; lastDigits = "1111"; mark = "1"; expirationDate = "1230"; name = "Cliente Prueba"; isDefault = "1"; tokens["1"] = t1.cardId
        }
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            networkAvailable(ApplicationProvider.getApplicationContext<Context>())
            tapText(herWallet(main), "Editar tarjeta")
            val form = cardForm(main)
            DataBindingUtil.getBinding<CreateCardFundingFragmentBinding>(form.requireView())!!.apply {
                type(etValidity, "12")
                btnContinueCreateAccount.performClick()
            }
            idleUntil { form.childFragmentManager.findFragmentByTag("BASIC_ALERT") != null }
            assertNotNull("no error message", form.childFragmentManager.findFragmentByTag("BASIC_ALERT"))
            assertEquals(listOf("Cliente Prueba", "1230"), listOf(t1.name, t1.expirationDate))
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /** A card that expires this month is good until the month ends: on the wallet's new card form "Continuar" is on. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCardThatExpiresThisMonthCanBeSaved() {
        val phone = "5511110145"
        val customer = server.store().register(phone)
        customer.t1ClientId = "t1-" + customer.claroId
        customer.processors["t1pagos"] = customer.t1ClientId // her profile names that client
        val now = Calendar.getInstance()
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            networkAvailable(ApplicationProvider.getApplicationContext<Context>())
            tapText(herWallet(main), "Agregar tarjeta")
            DataBindingUtil.getBinding<CreateCardFundingFragmentBinding>(cardForm(main).requireView())!!.apply {
                type(numberInputLayout, "4111111111111111"); type(tvNameCard, "Mireya Solis")
                type(etValidity, "%02d%02d".format(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100)); type(etCvv, "123")
                assertEquals(true, btnContinueCreateAccount.isEnabled)
            }
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /** Her wallet, as the drawer's "Mi billetera" opens it, once it lists its rows. */
    private fun herWallet(main: MainActivity): RecyclerView {
        openDrawerByTheHomesIcon(main)
        tapText(main.mainBinding.navView, "Mi billetera")
        var list: RecyclerView? = null
        idleUntil {
            list = (main.supportFragmentManager.findFragmentById(R.id.fragmentHost) as? CardListFragment)?.view
                ?.findViewById(com.zensavan.claro.pay.wallet.R.id.cardItem)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return list!!
    }

    /** The funding graph's card form, as the wallet's new card (NavHackFragment) shows it. */
    private fun cardForm(main: MainActivity): Fragment {
        var form: Fragment? = null
        idleUntil {
            val graph = (main.supportFragmentManager.findFragmentById(R.id.fragmentHost) as? NavHackFragment)
                ?.childFragmentManager?.findFragmentById(R.id.nav_container) as? NavHostFragment
            form = graph?.childFragmentManager?.primaryNavigationFragment?.takeIf { it is CreateCardFundingFragment && it.view != null }
            form != null
        }
        DataBindingUtil.getBinding<CreateCardFundingFragmentBinding>(form!!.requireView())!!.executePendingBindings()
        return form!!
    }

    /** She deletes what [field] shows and types [chars], as the keyboard does. */
    private fun CreateCardFundingFragmentBinding.type(field: CardEditText, chars: String) {
        val input = field.editText.apply { setSelection(length()) }.onCreateInputConnection(EditorInfo())!!
        input.deleteSurroundingText(field.editText.length(), 0)
        chars.forEach { input.commitText(it.toString(), 1); executePendingBindings() }
    }
}
