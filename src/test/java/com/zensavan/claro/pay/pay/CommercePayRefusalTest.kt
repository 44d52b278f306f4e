package com.zensavan.claro.pay.pay

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.renvetro.transfer.sdk.screen
import com.renvetro.transfer.sdk.waitUntil
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.pay.databinding.PayReferenceFragmentBinding
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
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
 * Pay at a commerce refused: a wrong NIP shows the NIP dialog's mismatch line, and a payment over her balance is refused
 * in the pay screen's words (999511, which offers to add money); no code is issued.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process), as the other tests that sign in to the bank.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.pay.ui.fragments"])
class CommercePayRefusalTest {

    companion object {
        private const val PHONE = "5511110934"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    @Test
    fun aWrongNipAndAnAmountOverHerBalanceAreRefused() {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // Picasso's manifest provider, as the device starts it
        val customer = server.store().register(PHONE)
        val main = server.signedInBankWallet(PHONE)
        networkAvailable(main)
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = main.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val located = { listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER).forEach {
            shadowOf(locations).simulateLocation(Location(it).apply { latitude = 19.43; longitude = -99.13 }) } }
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionCommercePay))
        val pay = main.screen("PayReferenceFragment")
        val form = DataBindingUtil.getBinding<PayReferenceFragmentBinding>(pay.requireView())!!

        customer.balanceCents = 100_00
        form.amount.setText("150")
        form.reference.setText("COMERCIO-77")
        form.btnConfirm.performClick()
        waitUntil("the NIP dialog") { located(); main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        val nip = main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView()
        enterNip(nip, StandInBank.NIP.reversed())
        waitUntil("the NIP's mismatch") { located(); nip.findViewById<View>(com.obderia.sdk.pindialog.R.id.match_error).visibility == View.VISIBLE }

        enterNip(nip)
        val refusal = { pay.requireFragmentManager().fragments.filterIsInstance<MessageDialogFragment>().firstOrNull()?.arguments }
        waitUntil("the refusal") { located(); refusal() != null }
        assertEquals(999511, refusal()!!.getInt(MessageDialogFragment.TYPE_MESSAGE))
        // in the app's words, as the stand-in answers them (the pay screen shows the answer's subject and message)
        assertEquals("Saldo insuficiente", refusal()!!.getString(MessageDialogFragment.TITLE))
        assertEquals("No tienes saldo suficiente para esta operación.", refusal()!!.getString(MessageDialogFragment.MESSAGE))
        assertEquals(100_00L, customer.balanceCents)
    }
}
