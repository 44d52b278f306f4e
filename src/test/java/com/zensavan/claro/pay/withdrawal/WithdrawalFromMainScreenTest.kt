package com.zensavan.claro.pay.withdrawal

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.renvetro.transfer.sdk.nextLaunch
import com.renvetro.transfer.sdk.waitUntil
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.ui.activities.MainActivity
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalAmountClaroFragmentBinding
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalCardDialogBinding
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalCodeOtpFragmentBinding
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalFolioFragmentBinding
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalHomeBinding
import com.zensavan.claro.pay.withdrawal.ui.adapter.CodeOtpAdapter
import com.zensavan.claro.pay.withdrawal.ui.adapter.viewholder.FolioOtpAdapter
import com.zensavan.claro.pay.withdrawal.ui.adapter.viewholder.StoreItemViewHolder
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalCardDialogFragment
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalMainFragment
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.AccountStore
import stubs.server.Rules
import com.zensavan.claro.pay.R as AppR

/**
 * Cash withdrawal (job 12) from the wallet's main screen: actionWithdrawal shows WithdrawalMainFragment, whose graph
 * lists the stores of the start's app sync (WithdrawalHomeFragment); the QR store, the amount and her NIP
 * (WithdrawalAmountFragment: cashOutQR/comissionStore, otp/commercePay/generarOTP for the amount and the store's
 * commission, TransferPayment/v1/create/otp) give the code screen (WithdrawalCodeFragment), and the store's charge of
 * that code takes both from her balance.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process), as the other tests that sign in to the bank.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.withdrawal.ui.fragment"])
class WithdrawalFromMainScreenTest {

    companion object {
        private const val PHONE = "5511110961"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    @Test
    fun theQrCodeForAmountAndCommissionIsCashedAtTheStore() {
        val customer = server.store().register(PHONE)
        val balance = customer.balanceCents
        val commission = Rules.qrCashOutCommission(Rules.QR_STORE_ID)
        val main = server.withdraw100At(PHONE, Rules.QR_STORE_ID, "15.00")

        // the code screen: the amount, and the code issued for the amount and the commission
        val screen = DataBindingUtil.getBinding<WithdrawalCodeOtpFragmentBinding>(main.withdrawalScreen("WithdrawalCodeFragment").requireView())!!
        idleUntil { screen.amount.text.toString() == "$100.00" }
        assertEquals("$100.00", screen.amount.text.toString())
        val steps = screen.recyclerView.rows().map { (it as CodeOtpAdapter.ViewHolder).binding }
        val otp = Regex("\\d{8}").find(steps.joinToString { it.stepDescription.text })?.value
        assertNotNull("no code on the screen", otp)
        assertNotNull("no QR", steps.single { it.codeContainer.visibility == View.VISIBLE }.codeImg.drawable)
        val code = server.store().paymentCode(otp)!!
        assertEquals(customer, code.payer)
        assertEquals(100_00 + commission, code.amountCents)
        assertEquals(balance, customer.balanceCents)

        // the store cashes the code she shows: the amount and the commission leave her balance
        val store = server.store().register("5511110962")
        assertTrue(server.store().chargePaymentCode(otp, store, 100_00 + commission, "CASH_OUT", 0, "Retiro en Tienda QR").ok())
        assertEquals(balance - 100_00 - commission, customer.balanceCents)

        // another code for the same store's steps (as after cancelling this one and asking again): the step shows it
        ViewModelProvider(main)[WithDrawalViewModel::class.java].activeOtp.value = "87654321"
        val shown = screen.recyclerView.rows().map { (it as CodeOtpAdapter.ViewHolder).binding.stepDescription.text.toString() }
        assertTrue(shown.toString(), shown.any { "87654321" in it })
    }
}

/**
 * The folio branch of the same job: a store of folios (typeOfCode 0). A sandbox of its own (a fresh process): after
 * the QR case's bank sign-in in the same sandbox, the amount's continue asked no NIP (cause not found).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.withdrawal.ui.viewmodel"])
class WithdrawalFolioFromMainScreenTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    /** A store of folios (typeOfCode 0): the bank issues the folio (app/validatePin, then generarOTP) and takes the amount and its commission at once. */
    @Test
    fun theFolioForTheAmountIsShownAndTakenFromHerBalance() {
        val customer = server.store().register("5511110963")
        val balance = customer.balanceCents
        val main = server.withdraw100At("5511110963", Rules.FOLIO_STORE_ID, AccountStore.money(Rules.cashOutCommission(0)))
        val screen = DataBindingUtil.getBinding<WithdrawalFolioFragmentBinding>(main.withdrawalScreen("WithdrawalFolioFragment").requireView())!!
        assertEquals("$100.00", screen.amountFolio.text.toString())
        val folio = screen.recyclerView.rows().map { (it as FolioOtpAdapter.ViewHolder).binding }.first { it.codeContainer.visibility == View.VISIBLE }.otpCode.text.toString()
        assertEquals(balance - 100_00 - Rules.cashOutCommission(100_00), customer.balanceCents)
        assertEquals(folio, customer.movements.last().reference)
    }
}

/**
 * The ATM branch (typeOfCode 1): among the stores taken with her card the ATM only tells its terms
 * (WithdrawalCardDialogFragment); among those without a card it asks her NIP where she is and shows the code that
 * generarOTP issued for no amount (WithdrawalFolioFragment), which the ATM takes with the amount chosen there: her
 * balance stays. A sandbox of its own, as the folio case.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.withdrawal.ui.adapter"])
class WithdrawalAtmFromMainScreenTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    @Test
    fun theAtmsCodeIsShownAndHerBalanceStays() {
        val customer = server.store().register("5511110964")
        val balance = customer.balanceCents
        val main = server.withdrawalStart("5511110964")
        val atm = withdrawalStores(main).filterIsInstance<StoreItemViewHolder>().filter { it.binding.itemStore!!.id == Rules.ATM_STORE_ID }
        assertEquals(listOf(1, -1), atm.map { it.binding.itemStore!!.typeOfCode })

        // with her card: the ATM's terms, closed
        atm[1].binding.clContainerBusiness.performClick()
        val home = main.withdrawalScreen("WithdrawalHomeFragment")
        var terms: WithdrawalCardDialogFragment? = null
        idleUntil { terms = home.childFragmentManager.fragments.filterIsInstance<WithdrawalCardDialogFragment>().firstOrNull { it.view != null }; terms != null }
        assertNotNull("no card dialog", terms)
        val dialog = DataBindingUtil.getBinding<WithdrawalCardDialogBinding>(terms!!.requireView())!!
        assertEquals("24h", dialog.tvStoreHoursDialog.text.toString())
        dialog.ivCloseStoreDialog.performClick()
        idleUntil { home.childFragmentManager.fragments.none { it is WithdrawalCardDialogFragment } }

        // without a card: her NIP where she is, then the ATM's code
        atm[0].binding.clContainerBusiness.performClick()
        main.enterWithdrawalNip()
        val screen = DataBindingUtil.getBinding<WithdrawalFolioFragmentBinding>(main.withdrawalScreen("WithdrawalFolioFragment").requireView())!!
        val code = screen.recyclerView.rows().map { (it as FolioOtpAdapter.ViewHolder).binding }.first { it.codeContainer.visibility == View.VISIBLE }.otpCode.text.toString()
        val issued = server.store().paymentCode(code)
        assertNotNull("the code $code was not issued", issued)
        assertEquals(customer, issued!!.payer)
        assertEquals(balance, customer.balanceCents)
    }
}

/** Each row of the list as its adapter makes and binds it. */
private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map { i ->
    adapter!!.createViewHolder(this, adapter!!.getItemViewType(i)).also { adapter!!.bindViewHolder(it, i) }
}

/**
 * Her wallet after a ClaroID-only start: actionWithdrawal, the store of [storeId] tapped, 100 and her NIP (the
 * amount's continue signs her in to the bank, her customer index then the bank's token, and asks it at once).
 */
private fun StandInServerRule.withdraw100At(phone: String, storeId: Int, commission: String): MainActivity {
    val main = withdrawalStart(phone)
    withdrawalStores(main).filterIsInstance<StoreItemViewHolder>().single { it.binding.itemStore!!.id == storeId }.binding.clContainerBusiness.performClick()

    // the amount, the store's commission shown; continue asks her NIP
    val form = DataBindingUtil.getBinding<WithdrawalAmountClaroFragmentBinding>(main.withdrawalScreen("WithdrawalAmountFragment").requireView())!!
    assertTrue(form.comision.text.toString(), form.comision.text.contains(commission))
    form.amount.setText("100")
    form.continueBtn.performClick()
    main.enterWithdrawalNip()
    return main
}

/** Her wallet after a ClaroID-only start, where she is (both providers on, her location granted). */
private fun StandInServerRule.withdrawalStart(phone: String): MainActivity {
    store().register(phone).verified = true
    // the app's second launch: the first one's app sync stored the bank's NIP key, which the app's NIP sealer reads as it starts
    val stored = AppPreferenceRepository.getInstance(ApplicationProvider.getApplicationContext())
    waitUntil("the first start's app sync") { stored.getSecretKeyZaldedex().isNotEmpty() }
    nextLaunch()
    val main = signedInWallet(phone, StandInBank.NIP)
    networkAvailable(main)
    shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val locations = main.getSystemService(LocationManager::class.java)
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    return main
}

/** actionWithdrawal: the rows of the stores that the start's app sync listed, each store's card shown with a size. */
private fun withdrawalStores(main: MainActivity): List<RecyclerView.ViewHolder> {
    assertTrue(main.navigateTo(AppR.id.actionWithdrawal))
    val stores = DataBindingUtil.getBinding<WithdrawalHomeBinding>(main.withdrawalScreen("WithdrawalHomeFragment").requireView())!!.rvBusinessWithdrawal
    idleUntil { (stores.adapter?.itemCount ?: 0) > 1 }
    // laid out on a phone's screen once each store's logo, the card's only content, has come (time passing: Picasso
    // hands its pictures over in timed batches): her tap reaches the card
    val cards = {
        stores.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        stores.layout(0, 0, 1080, 1920)
        (0 until stores.childCount).mapNotNull { (stores.getChildViewHolder(stores.getChildAt(it)) as? StoreItemViewHolder)?.binding }
    }
    idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cards().all { it.ivLogoBusinessHomeWd.drawable != null } }
    assertEquals(emptyList<String>(), cards().filter { it.clContainerBusiness.width == 0 || it.clContainerBusiness.height == 0 }.map { it.itemStore!!.name })
    return stores.rows()
}

/** Her NIP in the NIP dialog of the withdrawal's screens, once asked (a location given meanwhile). */
private fun MainActivity.enterWithdrawalNip() {
    val locations = getSystemService(LocationManager::class.java)
    var nip: View? = null
    idleUntil {
        listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER).forEach {
            shadowOf(locations).simulateLocation(Location(it).apply { latitude = 19.43; longitude = -99.13 })
        }
        nip = withdrawalHost().childFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view
        nip != null
    }
    assertNotNull("no NIP asked", nip)
    enterNip(nip!!)
}

/** The withdrawal graph's host (WithdrawalMainFragment's NavHostFragment) in the main screen. */
private fun FragmentActivity.withdrawalHost(): NavHostFragment =
    (supportFragmentManager.findFragmentById(AppR.id.fragmentHost) as WithdrawalMainFragment)
        .childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

/** The screen that the withdrawal graph shows, once it is [name] with its view. */
private fun FragmentActivity.withdrawalScreen(name: String): Fragment {
    var shown: Fragment? = null
    idleUntil {
        val host = (supportFragmentManager.findFragmentById(AppR.id.fragmentHost) as? WithdrawalMainFragment)
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        shown = host?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.javaClass.simpleName == name && it.view != null }
        shown != null
    }
    assertNotNull("no $name (the main screen shows ${supportFragmentManager.findFragmentById(AppR.id.fragmentHost)})", shown)
    return shown!!
}
