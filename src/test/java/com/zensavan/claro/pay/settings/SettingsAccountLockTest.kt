package com.zensavan.claro.pay.settings

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.renvetro.transfer.sdk.click
import com.renvetro.transfer.sdk.screen
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings from the main screen: the account's lock (Cuenta, then its lock item and her NIP) in the stand-in. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (see ClaroIdAccountDataTest).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.settings.ui"])
class SettingsAccountLockTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theAccountsLockFromTheSettingsBlocksHerAccount() {
        val phone = "5511110232"
        val customer = server.store().register(phone)
        try {
            val main = server.signedInBankWallet(phone)
            // the bank session's sealing secret, which her NIP is sent under
            customer.transferSecret = "sealed-otp-$phone"
            DataRepository.getInstance(main)["secret"] = customer.transferSecret
            main.navigateTo(R.id.actionSettings)
            main.screen("SettingsFragment").click(R.id.cl_cuenta)
            val items = main.screen("SettingsDetailFragment").requireView().findViewById<RecyclerView>(R.id.rvItemsSettings)
            idleUntil { items.adapter?.itemCount == 3 }
            // the list's rows as its adapter makes them
            @Suppress("UNCHECKED_CAST") val adapter = items.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val lock = (0 until adapter.itemCount).map { i -> adapter.createViewHolder(items, 0).also { adapter.bindViewHolder(it, i) }.itemView }
                .first { it.findViewById<TextView>(R.id.restoreNipLbl).text.toString() == main.getString(R.string.lock_account_title) }
            assertEquals(View.VISIBLE, lock.visibility)
            lock.performClick()

            val pin = main.screen("CurrentPinFragment")
            pin.requireView().findViewById<EditText>(R.id.pinViewEditText).setText(StandInBank.NIP)
            pin.click(R.id.confirmButton)
            idleUntil { customer.serviceBlockFolio != null }
            assertNotNull(customer.serviceBlockFolio)
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }
}
