package com.zensavan.claro.pay.funding

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.funding.databinding.CreateCardFundingFragmentBinding
import com.zensavan.claro.pay.funding.databinding.FragmentAddFundsBinding
import com.zensavan.claro.pay.funding.databinding.FragmentFundingSuccessBinding
import com.zensavan.claro.pay.funding.databinding.FundingHomeFragmentBinding
import com.zensavan.claro.pay.funding.databinding.SelectCardsFragmentBinding
import com.zensavan.claro.pay.funding.ui.fragments.FundingMainFragment
import com.zensavan.claro.pay.funding.utils.widgets.CardEditText
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.ui.activities.MainActivity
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
import stubs.server.AccountStore
import com.zensavan.claro.pay.R as AppR

/**
 * Adding funds with a card from the wallet's main screen: actionFunding shows FundingMainFragment, whose graph goes
 * from the options (FundingHomeFragment) to her saved cards (SelectCardsFragment), the amount and CVV (AddFundsFragment,
 * commissions/calculateCommission), the confirmation with her NIP (ConfirmFundsFragment, app/validatePin, Vesta's
 * session) and the receipt (FundingSuccessFragment): fondeo/v2/payments/fundwithcard credited her account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.funding.ui.fragments"])
class FundingFromMainScreenTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun aSavedCardsFundsReachHerAccount() {
        val phone = "5511110181"
        val customer = server.customerWithACard(phone)
        val before = customer.balanceCents
        try {
            // the NIP is checked by the bank: her bank session is stored, and the NIP is sealed with the bank's key
            val main = server.signedInBankWallet(phone)
            // the payment is sent with the place it is made from
            shadowOf(ApplicationProvider.getApplicationContext<Application>())
                .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            val locations = main.getSystemService(LocationManager::class.java)
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

            val form = main.amountForm()
            form.amount.setText("200")
            form.etCvvCard.setText("123")
            form.btnAddFunds.performClick()

            val confirm = main.fundingScreen("ConfirmFundsFragment")
            confirm.requireView().findViewById<View>(R.id.continueBtn).performClick()
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.4326; longitude = -99.1332 })
            var pin: View? = null
            idleUntil {
                pin = confirm.parentFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view
                pin != null
            }
            assertNotNull("no NIP asked", pin)
            enterNip(pin!!)

            val receipt = FragmentFundingSuccessBinding.bind(main.fundingScreen("FundingSuccessFragment").requireView())
            assertEquals(before + 200_00, customer.balanceCents)
            val funded: AccountStore.Movement = customer.movements.last()
            assertEquals("FUNDING", funded.type)
            assertEquals(funded.id, receipt.data3ContentTicket.text.toString())
            // and the terms of this funding are kept, naming her card
            idleUntil { customer.operationTerms.isNotEmpty() }
            assertTrue(customer.operationTerms.single()[1].contains("1111"))
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }
}

/**
 * The amount form's limit: an amount over the bank's limit for adding funds is refused on the form. A sandbox of its
 * own, as a fresh process: run before the card's funding in one sandbox, it left that test's NIP unsealed (its
 * app/validatePin was never sent; cause not found).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.funding.viewModel"])
class FundingAmountLimitTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    /** An amount over the bank's limit for adding funds (8,000 unless the bank sets its own) is not sent on. */
    @Test
    fun anAmountOverTheLimitStaysOnTheForm() {
        val phone = "5511110182"
        val customer = server.customerWithACard(phone)
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            val form = main.amountForm()
            form.amount.setText("9000")
            form.etCvvCard.setText("123")
            form.btnAddFunds.performClick()
            // the commission of that amount is still asked, and the form then refuses it
            idleUntil { form.viewModel!!.lastAmount == form.amount.text.toString() }
            repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertEquals(true, form.viewModel!!.isMaxAmount.get())
            assertEquals(false, form.btnAddFunds.isEnabled)
            assertEquals("AddFundsFragment", main.fundingScreen("AddFundsFragment").javaClass.simpleName)
            assertEquals(0, customer.movements.count { it.type == "FUNDING" })
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}

/**
 * A card added from the funding's saved cards (the list's last row, "add a card"): the graph's card form
 * (CreateCardFundingFragment, create mode) takes her number, name, expiry and CVV as she types them, and T1 keeps the
 * card with that number and expiry. A sandbox of its own: it signs in without the bank, as FundingAmountLimitTest does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.funding.utils.widgets"])
class FundingNewCardTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun aCardTypedOnTheFormIsKeptByT1AsTyped() {
        val phone = "5511110183"
        val customer = server.customerWithACard(phone)
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            networkAvailable(main)
            assertEquals(true, main.navigateTo(AppR.id.actionFunding))
            DataBindingUtil.getBinding<FundingHomeFragmentBinding>(main.fundingScreen("FundingHomeFragment").requireView())!!
                .cvOptionCards.performClick()
            val cards = DataBindingUtil.getBinding<SelectCardsFragmentBinding>(main.fundingScreen("SelectCardsFragment").requireView())!!
            idleUntil { (cards.recyclerCards.adapter?.itemCount ?: 0) > 1 }
            val last = cards.recyclerCards.adapter!!.itemCount - 1
            cards.recyclerCards.scrollToPosition(last) // each row is as high as the list
            cards.recyclerCards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            cards.recyclerCards.layout(0, 0, 1080, 1920)
            cards.recyclerCards.findViewHolderForAdapterPosition(last)!!.itemView.performClick() // "add a card"
            DataBindingUtil.getBinding<CreateCardFundingFragmentBinding>(main.fundingScreen("CreateCardFundingFragment").requireView())!!.apply {
                executePendingBindings()
                // she types each field's characters, as the keyboard does
                fun CardEditText.type(chars: String) {
                    val input = editText.onCreateInputConnection(EditorInfo())!!
                    chars.forEach { input.commitText(it.toString(), 1); executePendingBindings() }
                }
                numberInputLayout.type("5555555555554444")
                tvNameCard.type("Cliente Prueba")
                etValidity.type("1231")
                etCvv.type("3456")
                assertEquals("345", etCvv.getText()) // a Mastercard's CVV: three digits
                btnContinueCreateAccount.performClick()
            }
            idleUntil { customer.t1Vault.size == 2 }
            val added = customer.t1Vault.values.last()
            assertEquals(listOf("555555", "4444", "1231", "Cliente Prueba"), listOf(added.bin, added.lastDigits, added.expirationDate, added.name))
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}

/**
 * Adding funds in cash at a store: the options' participating stores list the start's app sync's correspondents
 * (CorrespondentFragment); one tapped, with no visual element of its own at the stand-in, its alert shows its
 * commissions by amount range (CorrespondentAlert) and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.funding.utils.alerts"])
class FundingCorrespondentTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun aStoresCommissionsAreShownByAmountRange() {
        val phone = "5511110184"
        server.store().register(phone)
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            networkAvailable(main)
            Robolectric.setupContentProvider(PicassoProvider::class.java) // Picasso's manifest provider, as the device starts it
            assertEquals(true, main.navigateTo(AppR.id.actionFunding))
            DataBindingUtil.getBinding<FundingHomeFragmentBinding>(main.fundingScreen("FundingHomeFragment").requireView())!!
                .cvOptionStores.performClick()
            val stores = main.fundingScreen("CorrespondentFragment")
            val list = stores.requireView().findViewById<RecyclerView>(R.id.rv_correspondents)
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.getChildAt(0).findViewById<View>(R.id.container).performClick()

            var alert: DialogFragment? = null
            idleUntil {
                alert = stores.childFragmentManager.findFragmentByTag("CorrespondentFragment") as? DialogFragment
                alert?.view != null
            }
            val ranges = alert!!.requireView().findViewById<View>(R.id.commissionLayout)
            assertEquals(View.VISIBLE, ranges.visibility)
            val rows = ranges.findViewById<RecyclerView>(R.id.recyclerCommission)
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            assertEquals("\$1 - \$1,000", rows.getChildAt(0).findViewById<TextView>(R.id.rangeTxt).text.toString())
            // its button, which the correspondent's data does not label, keeps its words
            assertEquals("Cerca de mí", alert!!.requireView().findViewById<TextView>(R.id.closeToMeBtn).text.toString())
            alert!!.requireView().findViewById<View>(R.id.btnClose).performClick()
            idleUntil { alert!!.dialog == null }
            assertEquals(null, alert!!.dialog)
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /** The allies' screen of the funding graph gives the options menu the funding menu's close. */
    @Test
    fun theAlliesScreenShowsItsClose() {
        val phone = "5511110185"
        server.store().register(phone)
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            networkAvailable(main)
            Robolectric.setupContentProvider(PicassoProvider::class.java) // as in the stores' test above
            assertEquals(true, main.navigateTo(AppR.id.actionFunding))
            NavHostFragment.findNavController(main.fundingScreen("FundingHomeFragment")).navigate(R.id.fundingAlliesFragment)
            main.fundingScreen("FundingAlliesFragment")
            // the options menu as the activity builds it: its own items, then its screens'
            val menu = androidx.appcompat.view.menu.MenuBuilder(main)
            main.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu)
            assertNotNull("no close", menu.findItem(R.id.action_menu_close))
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}

/** The screen that the funding graph shows, once it is [name] with its view. */
private fun FragmentActivity.fundingScreen(name: String): Fragment {
    var shown: Fragment? = null
    idleUntil {
        val host = (supportFragmentManager.findFragmentById(AppR.id.fragmentHost) as? FundingMainFragment)
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        shown = host?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.javaClass.simpleName == name && it.view != null }
        shown != null
    }
    assertNotNull("no $name", shown)
    return shown!!
}

/** A customer of [phone] with one card saved at T1 and on her wallet, as adding it leaves them. */
private fun StandInServerRule.customerWithACard(phone: String): AccountStore.Customer {
    val customer = store().register(phone)
    customer.t1ClientId = "t1-" + customer.claroId
    customer.processors["t1pagos"] = customer.t1ClientId // her profile names that client
    val t1 = store().tokenise(customer).apply { bin = "411111"; lastDigits = "1111"; mark = "1"; expirationDate = "1230"; name = "Cliente Prueba" }
    store().addCard(customer).apply {
        bin = "411111"; lastDigits = "1111"; mark = "1"; expirationDate = "1230"; name = "Cliente Prueba"; isDefault = "1"; tokens["1"] = t1.cardId
    }
    return customer
}

/** From the main screen, add funds with a card: the options, her saved card tapped, the amount form with it chosen. */
private fun MainActivity.amountForm(): FragmentAddFundsBinding {
    networkAvailable(this)
    assertEquals(true, navigateTo(AppR.id.actionFunding))
    val options = DataBindingUtil.getBinding<FundingHomeFragmentBinding>(fundingScreen("FundingHomeFragment").requireView())!!
    assertEquals(View.VISIBLE, options.cvOptionCards.visibility)
    options.cvOptionCards.performClick()
    val cards = DataBindingUtil.getBinding<SelectCardsFragmentBinding>(fundingScreen("SelectCardsFragment").requireView())!!
    idleUntil { (cards.recyclerCards.adapter?.itemCount ?: 0) > 1 }
    cards.recyclerCards.measure(0, 0); cards.recyclerCards.layout(0, 0, 1080, 1920)
    cards.recyclerCards.getChildAt(0).performClick()
    val form = DataBindingUtil.getBinding<FragmentAddFundsBinding>(fundingScreen("AddFundsFragment").requireView())!!
    idleUntil { form.cardItem != null }
    assertNotNull("her card is not chosen", form.cardItem)
    return form
}

