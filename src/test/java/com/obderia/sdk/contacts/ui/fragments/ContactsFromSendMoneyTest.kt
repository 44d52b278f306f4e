package com.obderia.sdk.contacts.ui.fragments

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel
import com.renvetro.transfer.sdk.nextLaunch
import com.renvetro.transfer.sdk.screen
import com.renvetro.transfer.sdk.waitUntil
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.ui.activities.MainActivity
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
import stubs.server.Rules

/** Send money to a saved contact: the send-money form's contacts (ContactsFragment), a contact chosen, the money sent. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as MainScreenSendMoneyTest's (a bank sign-in after another one in the same sandbox)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.ui.activities", "com.obderia.sdk.contacts.ui.fragments"])
class ContactsFromSendMoneyTest {

    companion object {
        private const val PHONE = "5511110811"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    /**
     * Her contact saved as send money saves one (the stand-in's contacts and the device's list) is listed in the form's
     * contacts; chosen, the form comes back with its CLABE, and the transfer goes to that CLABE on the stand-in.
     */
    @Test
    fun aSavedContactChosenReceivesTheMoney() {
        val customer = server.store().register(PHONE).apply { verified = true }
        // her contact: the CLABE of another customer (an STP account, 646, in the bank catalog)
        val clabe = server.store().register("5511110821").clabe
        val main = server.walletOfABankCustomer(PHONE)
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionMainSendMoney))
        val form = main.screen("SendMoneyFragment")

        // her contact, saved as send money saves one: on the stand-in, then on the device as a favourite
        val model = ViewModelProvider(main)[SendMoneyViewModel::class.java]
        model.saveContactTopic("Ana", clabe, customer.claroId, PHONE)
        waitUntil("the contact saved") { model.isSuccessSaveContact().value == "Ana" }

        shadowOf(main.application).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        form.requireView().findViewById<View>(com.obderia.sdk.sendmoney.R.id.txtSaveContact).performClick()
        val contacts = main.screen("ContactsFragment")
        // with her contacts permission the screen watches the phone's contacts once, however often it comes back
        repeat(2) {
            main.supportFragmentManager.beginTransaction().setMaxLifecycle(contacts, Lifecycle.State.STARTED).commitNow()
            main.supportFragmentManager.beginTransaction().setMaxLifecycle(contacts, Lifecycle.State.RESUMED).commitNow()
        }
        assertEquals(1, shadowOf(main.contentResolver).getContentObservers(ContactsContract.Contacts.CONTENT_URI).size)
        // her search: its cancel shows its picture, with a size on a phone's screen, and closes the search
        contacts.requireView().findViewById<View>(com.obderia.sdk.contacts.R.id.btnSearch).performClick()
        val cancel = contacts.requireView().findViewById<ImageView>(com.obderia.sdk.contacts.R.id.btnCancel)
        contacts.requireView().apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        assertTrue("the search's cancel ${cancel.drawable} ${cancel.width}x${cancel.height}", cancel.drawable != null && cancel.isShown && cancel.width > 0 && cancel.height > 0)
        cancel.performClick()
        assertEquals(View.GONE, cancel.visibility)
        var row: View? = null
        waitUntil("her contact listed") { row = contacts.row("Ana"); row != null }
        assertEquals(clabe, row!!.findViewById<TextView>(com.obderia.sdk.contacts.R.id.txt_phone_number).text.toString())
        // the only row of her section, so its last: no divider under it
        assertEquals(View.GONE, row!!.findViewById<View>(com.obderia.sdk.contacts.R.id.divider).visibility)
        row!!.performClick()

        // the form again, its account the contact's CLABE
        waitUntil("the form with her contact's account") {
            main.supportFragmentManager.findFragmentById(com.obderia.sdk.sendmoney.R.id.fragmentHost)?.view
                ?.findViewById<EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAccount)?.text?.toString() == clabe
        }
        val again = main.screen("SendMoneyFragment").requireView()
        again.findViewById<EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAmount).setText("100")
        again.findViewById<EditText>(com.obderia.sdk.sendmoney.R.id.etNumericReference).setText("1234567")
        again.findViewById<View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()

        Robolectric.setupContentProvider(PicassoProvider::class.java)
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val before = customer.balanceCents
        main.screen("SendMoneyConfirmFragment").requireView().findViewById<View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()
        shadowOf(main.getSystemService(LocationManager::class.java)!!)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })
        waitUntil("NIP dialog") { main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        val pin = main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView()
        enterNip(pin)
        waitUntil("the transfer") { customer.balanceCents < before }
        assertEquals(before - 10000 - Rules.transferCommission(true, 10000), customer.balanceCents)
        assertEquals(clabe, server.store().movements(customer).single { it.type == "TRANSFER_OUT" }.counterpart)
    }
}

/** The wallet of the customer of [phone] at the app's second launch (the first one's app sync stored the bank's NIP key), as MainScreenSendMoneyTest opens it. */
internal fun StandInServerRule.walletOfABankCustomer(phone: String): MainActivity {
    val stored = AppPreferenceRepository.getInstance(ApplicationProvider.getApplicationContext())
    waitUntil("the first start's app sync") { stored.getSecretKeyZaldedex().isNotEmpty() }
    nextLaunch()
    val main = signedInWallet(phone, StandInBank.NIP)
    val preferences = AppPreferenceRepository.getInstance(main)
    waitUntil("the start's app sync") { preferences.getAppsyncbankid() == null && preferences.getXIbmClient().isNotEmpty() }
    networkAvailable(main)
    return main
}

/** The contacts list's first row showing [name], scrolled to and laid out. */
internal fun androidx.fragment.app.Fragment.row(name: String): View? = shownAs(name).firstOrNull()

/** How many rows of the contacts list (its sections: favourites, recent, all) show [name]. */
internal fun androidx.fragment.app.Fragment.rows(name: String): Int = shownAs(name).count()

private fun androidx.fragment.app.Fragment.shownAs(name: String): Sequence<View> {
    val list = requireView().findViewById<RecyclerView>(com.obderia.sdk.contacts.R.id.recyclerView)
    return (0 until (list.adapter?.itemCount ?: 0)).asSequence().mapNotNull { i ->
        list.scrollToPosition(i)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.layoutManager!!.findViewByPosition(i)
            ?.takeIf { it.findViewById<TextView>(com.obderia.sdk.contacts.R.id.txtName)?.text?.toString() == name }
    }
}
