package com.obderia.sdk.contacts.ui.fragments

import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel
import com.renvetro.transfer.sdk.screen
import com.renvetro.transfer.sdk.waitUntil
import com.zensavan.claro.pay.start.StandInServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/** A saved contact deleted from the send-money form's contacts: gone from her contacts on the stand-in and from the list. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own (a bank sign-in after ContactsFromSendMoneyTest's)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.ui.activities", "com.obderia.sdk.contacts.ui.adapters"])
class ContactDeleteTest {

    companion object {
        private const val PHONE = "5511110812"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    @Test
    fun aDeletedContactLeavesHerContacts() {
        val customer = server.store().register(PHONE).apply { verified = true }
        // her contact: the CLABE of another customer (an STP account, 646, in the bank catalog)
        val clabe = server.store().register("5511110822").clabe
        val main = server.walletOfABankCustomer(PHONE)
        val model = ViewModelProvider(main)[SendMoneyViewModel::class.java]
        model.saveContactTopic("Ana", clabe, customer.claroId, PHONE)
        waitUntil("the contact saved") { model.isSuccessSaveContact().value == "Ana" }

        // the form reads her contacts kept by ClaroID, which its contacts screen gets
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionMainSendMoney))
        val form = main.screen("SendMoneyFragment")
        waitUntil("her contacts read") { model.isSuccessGetContact().value?.map { it.account } == listOf(clabe) }
        form.requireView().findViewById<View>(com.obderia.sdk.sendmoney.R.id.txtSaveContact).performClick()
        val contacts = main.screen("ContactsFragment")
        var row: View? = null
        waitUntil("her contact listed") { row = contacts.row("Ana"); row != null }

        // the row's menu: delete, accepted
        row!!.findViewById<View>(com.obderia.sdk.contacts.R.id.img_plus_dots).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(3))
        waitUntil("the delete's question") { contacts.childFragmentManager.findFragmentByTag("BASIC_CANCEL_ACCEPT")?.view != null }
        contacts.childFragmentManager.findFragmentByTag("BASIC_CANCEL_ACCEPT")!!.requireView()
            .findViewById<View>(com.zensavan.claro.pay.R.id.btnAccept).performClick()

        waitUntil("her contact gone from the list") { contacts.row("Ana") == null }
        model.getContactsTopic(customer.claroId)
        waitUntil("her contacts read again") { model.isSuccessGetContact().value != null }
        assertEquals(emptyList<String>(), model.isSuccessGetContact().value!!.map { it.account })
        assertNull(contacts.row("Ana"))
    }
}
