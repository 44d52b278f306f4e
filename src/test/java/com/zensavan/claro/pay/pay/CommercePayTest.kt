package com.zensavan.claro.pay.pay

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.google.android.material.tabs.TabLayout
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.pindialog.PinDialogFragment
import com.renvetro.transfer.sdk.screen
import com.renvetro.transfer.sdk.waitUntil
import com.zensavan.claro.pay.pay.databinding.ItemStoreBinding
import com.zensavan.claro.pay.pay.databinding.PayActiveOtpFragmentBinding
import com.zensavan.claro.pay.pay.databinding.PayReferenceFragmentBinding
import com.zensavan.claro.pay.pay.ui.dialogs.CommercesCatalogDialogFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.start.networkAvailable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pay at a commerce (job 9) from the wallet's main screen: the pay screen's catalog lists the commerces of the start's
 * app sync (its second tab the online stores), the amount and the commerce's reference with the NIP issue her payment
 * code (otp/commercePay/generarOTP), which the code screen shows, and the commerce's charge of that code takes the
 * amount from her balance.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process), as the other tests that sign in to the bank.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.pay.ui.fragments"])
class CommercePayTest {

    companion object {
        private const val PHONE = "5511110931"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    /** The device's position, for the location that the pay screen asks before the NIP and again with it. */
    private fun located(locations: LocationManager) = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER).forEach {
        shadowOf(locations).simulateLocation(Location(it).apply { latitude = 19.43; longitude = -99.13 })
    }

    @Test
    fun theCodeIssuedForAmountAndReferenceIsChargedByTheCommerce() {
        val customer = server.store().register(PHONE)
        val main = server.signedInBankWallet(PHONE)
        networkAvailable(main)
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = main.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionCommercePay))
        val pay = main.screen("PayReferenceFragment")
        val form = DataBindingUtil.getBinding<PayReferenceFragmentBinding>(pay.requireView())!!

        // the foot note's catalog of the commerces where she pays (the home's app sync stored them)
        form.footNote.performClick()
        waitUntil("the commerces catalog") {
            (pay.childFragmentManager.fragments.firstOrNull() as? CommercesCatalogDialogFragment)?.view
                ?.findViewById<View>(R.id.clShowList)?.visibility == View.VISIBLE
        }
        val catalog = pay.childFragmentManager.fragments.first() as CommercesCatalogDialogFragment
        assertEquals(1, catalog.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvBusiness).adapter!!.itemCount)
        // its tabs, the commerces and then the online stores: the second lists the app sync's online store
        val tabs = catalog.requireView().findViewById<TabLayout>(R.id.tabCategories)
        assertEquals(listOf("Comercios", "Tiendas en línea"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.view.performClick()
        val pages = catalog.requireView().findViewById<RecyclerView>(R.id.rvBusiness)
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        pages.layout(0, 0, 1080, pages.measuredHeight)
        val online = pages.getChildAt(0).findViewById<RecyclerView>(R.id.rvStores)
        assertEquals(listOf("Tienda en Línea"), (0 until online.childCount).map { DataBindingUtil.getBinding<ItemStoreBinding>(online.getChildAt(it))!!.itemsStores!!.name })
        catalog.requireView().findViewById<View>(R.id.btnOkCatalogBusiness).performClick()

        // the amount and the commerce's reference, then the NIP
        val balance = customer.balanceCents
        form.amount.setText("150")
        form.reference.setText("COMERCIO-77")
        form.btnConfirm.performClick()
        waitUntil("the NIP dialog") { located(locations); main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        val nip = main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView()
        enterNip(nip)
        waitUntil("the code screen") { located(locations); main.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost)?.javaClass?.simpleName == "PayActiveOtpFragment" }
        val code = DataBindingUtil.getBinding<PayActiveOtpFragmentBinding>(main.screen("PayActiveOtpFragment").requireView())!!
        val otp = code.otpCode.text.toString().replace(" ", "")
        // valid for the stand-in's 30 minutes
        assertTrue(code.validity.text.toString(), code.validity.text.matches(Regex("(29|30) min.*")))
        val issued = server.store().paymentCode(otp)
        assertEquals(customer, issued.payer)
        assertEquals(15000L, issued.amountCents)
        assertEquals(balance, customer.balanceCents)

        // the active code is kept (PayViewModel's stored ActiveOtp): the home's pay shows it again, not a new payment
        main.navigateTo(com.zensavan.claro.pay.R.id.actionHome)
        main.screen("HomeFragment")
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionCommercePay))
        val again = DataBindingUtil.getBinding<PayActiveOtpFragmentBinding>(main.screen("PayActiveOtpFragment").requireView())!!
        assertEquals(otp, again.otpCode.text.toString().replace(" ", ""))

        // the commerce charges the code she shows: the amount leaves her balance
        val commerce = server.store().register("5511110932")
        assertTrue(server.store().chargePaymentCode(otp, commerce, 15000L, "PAYMENT", 0, "Pago a COMERCIO-77").ok())
        assertEquals(balance - 15000L, customer.balanceCents)
    }
}
