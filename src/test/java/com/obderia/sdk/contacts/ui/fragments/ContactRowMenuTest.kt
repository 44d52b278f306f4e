package com.obderia.sdk.contacts.ui.fragments

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.domain.ContactEntity
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel
import com.renvetro.transfer.sdk.screen
import com.renvetro.transfer.sdk.waitUntil
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.R.id as AppId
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

/**
 * The row's menu in the send-money form's contacts, on a saved contact: its alias edited and its favourite mark taken
 * off and put back (each kept on the stand-in and shown in the list), then deleted (gone from both).
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own (a bank sign-in after ContactsFromSendMoneyTest's)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.ui.activities", "com.obderia.sdk.contacts.ui.adapters"])
class ContactRowMenuTest {

    companion object {
        private const val PHONE = "5511110812"
        private const val FAVOURITE = 1
        private const val EDIT = 2
        private const val DELETE = 3
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    @Test
    fun theRowsMenuEditsFavoursAndDeletesHerContact() {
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
        waitUntil("her contact listed") { contacts.row("Ana") != null }

        // edit: her new alias in the save dialog
        contacts.menuItem("Ana", EDIT)
        waitUntil("the alias dialog") { contacts.childFragmentManager.findFragmentByTag("ANOTHER_ALERT")?.view != null }
        val dialog = contacts.childFragmentManager.findFragmentByTag("ANOTHER_ALERT")!!.requireView()
        dialog.findViewById<EditText>(com.obderia.sdk.contacts.R.id.etAlias).setText("Ana Luisa")
        dialog.findViewById<View>(com.obderia.sdk.contacts.R.id.btnOk).performClick()
        waitUntil("her new alias on the stand-in") { model.herContacts(customer.claroId).single().alias == "Ana Luisa" }
        waitUntil("her new alias in the list") { contacts.row("Ana Luisa") != null }
        waitUntil("her old alias gone from every section") { contacts.row("Ana") == null }

        // favourite: a saved contact is one, so the first tap takes her out of the favourites (she stays in the
        // list), the second puts her back, as a favourite on the stand-in too
        val shown = settledRows("Ana Luisa", contacts)
        contacts.menuItem("Ana Luisa", FAVOURITE)
        waitUntil("her out of the favourites") { contacts.rows("Ana Luisa") < shown }
        // her other sections read again too (the next tap's menu reads the row's contact)
        assertTrue(settledRows("Ana Luisa", contacts) < shown)
        contacts.menuItem("Ana Luisa", FAVOURITE)
        waitUntil("her a favourite on the stand-in") { model.herContacts(customer.claroId).single().favorite }
        waitUntil("her among the favourites again") { contacts.rows("Ana Luisa") == shown }

        // delete, accepted
        contacts.menuItem("Ana Luisa", DELETE)
        waitUntil("the delete's question") { contacts.childFragmentManager.findFragmentByTag("BASIC_CANCEL_ACCEPT")?.view != null }
        val question = contacts.childFragmentManager.findFragmentByTag("BASIC_CANCEL_ACCEPT")!!.requireView()
        // only its accept and cancel show, each with words
        val buttons = listOf(AppId.btnOk, AppId.firstButton, AppId.secondButton, AppId.btnAccept, AppId.btnCancel)
            .map { question.findViewById<TextView>(it) }.filter { it.isShown }
        assertEquals(listOf("btnAccept", "btnCancel"), buttons.map { it.resources.getResourceEntryName(it.id) })
        assertTrue(buttons.all { it.text.isNotBlank() })
        question.findViewById<View>(AppId.btnAccept).performClick()

        waitUntil("her contact gone from the list") { contacts.row("Ana Luisa") == null }
        assertEquals(emptyList<String>(), model.herContacts(customer.claroId).map { it.account })
        assertNull(contacts.row("Ana Luisa"))
        // her emptied sections leave no blank rows: their headers, titles hidden, take no room
        val list = contacts.requireView().findViewById<RecyclerView>(com.obderia.sdk.contacts.R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(0, (0 until list.childCount).sumOf { list.getChildAt(it).height })

        // the screen left and come back to: her delete, answered once, is neither done nor told again
        assertEquals(1, deletesTold())
        contacts.parentFragmentManager.beginTransaction().setMaxLifecycle(contacts, Lifecycle.State.STARTED).commitNow()
        contacts.parentFragmentManager.beginTransaction().setMaxLifecycle(contacts, Lifecycle.State.RESUMED).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, deletesTold())
    }

    /** How often the contacts screen has told its analytics that it showed the deleted contact's snackbar. */
    private fun deletesTold() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).broadcastIntents
        .count { it.getBundleExtra("ANALYTICS_EVENT_BUNDLE")?.getString("action") == "View snackbar Contacto eliminado éxito" }

    /**
     * How many rows show [name] once the list has read all its sections again (each is read on its own after a change):
     * the count unchanged for three seconds of the main looper.
     */
    private fun settledRows(name: String, contacts: androidx.fragment.app.Fragment): Int {
        var count = contacts.rows(name)
        var since = System.currentTimeMillis()
        waitUntil("$name's rows settled") {
            val now = contacts.rows(name)
            if (now != count) { count = now; since = System.currentTimeMillis() }
            count > 0 && System.currentTimeMillis() - since >= 3000
        }
        return count
    }

    /** Her contacts as the stand-in keeps them, read again by the form's view model. */
    private fun SendMoneyViewModel.herContacts(claroId: String): List<ContactEntity> {
        val before = isSuccessGetContact().value
        getContactsTopic(claroId)
        waitUntil("her contacts read") { isSuccessGetContact().value.let { it != null && it !== before } }
        return isSuccessGetContact().value!!
    }

    /** The item [id] of the menu of the first row showing [name] (ContactsHolder's menu: 1 favourite, 2 edit, 3 delete). */
    private fun androidx.fragment.app.Fragment.menuItem(name: String, id: Int) {
        row(name)!!.findViewById<View>(com.obderia.sdk.contacts.R.id.img_plus_dots).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(id))
    }
}
