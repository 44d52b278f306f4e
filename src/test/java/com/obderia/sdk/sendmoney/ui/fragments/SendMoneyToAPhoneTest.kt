package com.obderia.sdk.sendmoney.ui.fragments

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.contacts.ui.fragments.walletOfABankCustomer
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.sendmoney.databinding.FragmentSendMoneyBinding
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel
import com.renvetro.transfer.sdk.screen
import com.renvetro.transfer.sdk.waitUntil
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.utilsclaro.pushdialog.PushDialogCp
import com.zensavan.claro.pay.utilsclaro.R as UtilsR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Send money to a phone number, which takes no numeric reference. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as MainScreenSendMoneyTest's (a bank sign-in after another one in the same sandbox)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.ui.activities", "com.obderia.sdk.sendmoney.ui.fragments"])
class SendMoneyToAPhoneTest {

    companion object {
        private const val PHONE = "5511110851"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    /**
     * The form's amount and her friend's number: the confirmation's send asks her NIP (the dialog showing no mismatch
     * before one is typed), and app/transfer moves the money to her friend with no numeric reference.
     */
    @Test
    fun aTransferToAPhoneCarriesNoReference() {
        val customer = server.store().register(PHONE).apply { verified = true }
        val friend = server.store().register("5511110852")
        val main = server.walletOfABankCustomer(PHONE)
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionMainSendMoney))
        val form = main.screen("SendMoneyFragment").requireView()
        form.findViewById<EditText>(R.id.eTxtAmount).setText("100")
        form.findViewById<EditText>(R.id.eTxtAccount).setText("5511110852")
        DataBindingUtil.getBinding<FragmentSendMoneyBinding>(form)!!.eTxtConcept.setText("Renta")
        form.findViewById<View>(R.id.btnContinue).performClick()

        Robolectric.setupContentProvider(PicassoProvider::class.java)
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        main.screen("SendMoneyConfirmFragment").requireView().findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(main.getSystemService(LocationManager::class.java)!!)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })
        waitUntil("NIP dialog") { main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        val pin = main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView()
        assertNotEquals(View.VISIBLE, pin.findViewById<View>(com.obderia.sdk.pindialog.R.id.match_error).visibility)
        enterNip(pin)
        waitUntil("the transfer") { server.store().movements(customer).any { it.type == "TRANSFER_OUT" } }
        val sent = server.store().movements(customer).single { it.type == "TRANSFER_OUT" }
        assertEquals(friend.msisdn, sent.counterpart)
        assertEquals("", sent.reference.orEmpty())

        // her ticket, once, with the transfer's authorization and her concept where the ticket shows them
        waitUntil("her ticket") { main.tickets().any { it.view != null } }
        val settled = System.currentTimeMillis() + 2000
        waitUntil("her ticket settled") { System.currentTimeMillis() > settled }
        assertEquals(1, main.tickets().size)
        val rows = main.tickets().single().rows()
        assertEquals(sent.id, rows["Autorización:"])
        assertEquals("Renta", rows["Concepto:"]?.trim())

        // the send again with her NIP alone: the amount that the confirmation stored goes again
        ViewModelProvider(main)[SendMoneyViewModel::class.java].performSendMoney(StandInBank.NIP)
        waitUntil("the second transfer") { server.store().movements(customer).count { it.type == "TRANSFER_OUT" } == 2 }
        assertEquals(listOf(sent.amountCents, sent.amountCents), server.store().movements(customer).filter { it.type == "TRANSFER_OUT" }.map { it.amountCents })

        // a scanned CODE_128 barcode (the scanner passes 10 to 18 digits) is no send-money QR: its message, no crash
        val model = ViewModelProvider(main)[SendMoneyViewModel::class.java]
        model.validateQrCode(1, "5511110852", "100")
        waitUntil("the invalid QR's message") { model.errorEvent.value?.peekContent()?.title == "Código QR no válido" }
    }
}

/** The tickets (PushDialogCp) that [this] shows. */
internal fun FragmentActivity.tickets() = supportFragmentManager.fragments.filterIsInstance<PushDialogCp>()

/** The rows that the ticket shows, each label with its value. */
internal fun PushDialogCp.rows(): Map<String, String> {
    @Suppress("UNCHECKED_CAST") val adapter = binding.rvData.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).associate { i ->
        val row = adapter.createViewHolder(binding.rvData, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        row.findViewById<TextView>(UtilsR.id.mainTitle).text.toString() to row.findViewById<TextView>(UtilsR.id.tvData).text.toString()
    }
}
