package com.renvetro.transfer.sdk

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.sendmoney.ui.widgets.BanksPicker
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.tapText
import com.zensavan.claro.pay.utilsclaro.pushdialog.PushDialogCp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Rules

/** Send money from the wallet's main screen (MainActivity built from the splash's own intent). */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process): after another bank sign-in in the same sandbox (MainScreenSdkTest's), the
// bank's client found no X-IBM-Client-Id in this start's storage (cause not found).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.ui.activities", "com.obderia.sdk.sendmoney.ui.widgets"])
class MainScreenSendMoneyTest {

    companion object {
        private const val PHONE = "5511110405"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    /**
     * After this ClaroID-only start, send money signs her in to the bank and runs the bank's app sync, which stores
     * the bank's catalog (its bankCatalogUrl): the form's bank picker lists the stand-in's catalog. The confirmation's
     * send asks her NIP, sealed for the bank (a wrong one refused, the dialog showing it), and app/transfer moves the
     * money: the ticket shows the amount sent; the confirmation labels the account as the recipient's. Another, over
     * her balance, is refused with her balance; one under the minimum, with the minimum.
     */
    @Test
    fun theMainScreensSendMoneyMovesTheMoney() {
        server.store().register(PHONE).verified = true
        // the app's second launch: the first one's app sync stored the bank's NIP key, which the app's NIP sealer reads as it starts
        val stored = AppPreferenceRepository.getInstance(ApplicationProvider.getApplicationContext())
        waitUntil("the first start's app sync") { stored.getSecretKeyZaldedex().isNotEmpty() }
        nextLaunch()
        val main = server.signedInWallet(PHONE, StandInBank.NIP)
        // the bank's client identifies itself with what the start's app sync stores (its bank id marked while it runs)
        val preferences = AppPreferenceRepository.getInstance(main)
        waitUntil("the start's app sync") { preferences.getAppsyncbankid() == null && preferences.getXIbmClient().isNotEmpty() }
        networkAvailable(main)
        // her tap on the home's "Enviar dinero" (a tap within 1.5 s of the start is dropped)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tapText(main.findViewById(com.zensavan.claro.pay.R.id.fragmentHost), "Enviar dinero")
        val picker = main.screen("SendMoneyFragment").requireView().findViewById<BanksPicker>(com.obderia.sdk.sendmoney.R.id.banksPicker)
        assertEquals(listOf("Stand-in", "BANAMEX", "BBVA MEXICO", "STP"), picker.displayedValues.toList())

        // the form's continue shows its confirmation (MainActivity's actionSendMoneyConfirm)
        val form = main.screen("SendMoneyFragment").requireView()
        form.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAmount).setText("100")
        form.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAccount).setText("002180000000000018")
        form.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.etNumericReference).setText("1234567")
        form.findViewById<android.view.View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()

        // the confirmation's send asks the NIP (location granted); the NIP sent moves the money
        Robolectric.setupContentProvider(PicassoProvider::class.java) // Picasso's manifest provider, as the device starts it
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val customer = server.store().find(PHONE)
        val before = customer.balanceCents
        // the account she typed is the recipient's: labelled so, among the recipient's data
        val account = main.screen("SendMoneyConfirmFragment").requireView().findViewById<android.widget.TextView>(com.obderia.sdk.sendmoney.R.id.txt_account)
        val addressee = account.parent as android.view.ViewGroup
        assertEquals("002180000000000018", account.text.toString().filter(Char::isDigit))
        assertEquals(com.obderia.sdk.sendmoney.R.id.addresseeWrapper, addressee.id)
        assertEquals("Cuenta de destino", (addressee.getChildAt(addressee.indexOfChild(account) - 1) as android.widget.TextView).text.toString())
        main.screen("SendMoneyConfirmFragment").requireView().findViewById<android.view.View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()
        // the device's location provider answers the send's single request
        val locations = main.getSystemService(LocationManager::class.java)!!
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })
        waitUntil("NIP dialog") { main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        val pin = main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView()
        // a wrong NIP is refused: the dialog shows the mismatch and nothing moves
        enterNip(pin, StandInBank.NIP.reversed())
        waitUntil("the NIP's refusal") { pin.findViewById<android.view.View>(com.obderia.sdk.pindialog.R.id.match_error).visibility == android.view.View.VISIBLE }
        assertEquals(before, customer.balanceCents)
        enterNip(pin)
        waitUntil("the transfer") { customer.balanceCents < before }
        assertEquals(before - 10000 - Rules.transferCommission(true, 10000), customer.balanceCents)
        waitUntil("the ticket") { main.supportFragmentManager.findFragmentByTag(PushDialogCp.TAG)?.view != null }
        val ticket = main.supportFragmentManager.findFragmentByTag(PushDialogCp.TAG)!!.requireArguments()
        assertTrue(ticket.getStringArrayList(PushDialogCp.DATA).toString(), ticket.getStringArrayList(PushDialogCp.DATA)!!.contains("$100.00"))

        // another transfer, over what she has left, is refused with her balance, in the errors' dictionary's words
        // (EnvioDinero's CP0020) rather than the default error; nothing moves
        customer.balanceCents = 40_00
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionMainSendMoney))
        val again = main.screen("SendMoneyFragment").requireView()
        again.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAmount).setText("100")
        again.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAccount).setText("002180000000000018")
        again.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.etNumericReference).setText("1234567")
        again.findViewById<android.view.View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()
        val confirm = main.screen("SendMoneyConfirmFragment")
        confirm.requireView().findViewById<android.view.View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })
        waitUntil("NIP dialog") { main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        enterNip(main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView())
        val refusal = { confirm.requireFragmentManager().fragments.filterIsInstance<MessageDialogFragment>().firstOrNull()?.arguments }
        waitUntil("the refusal") { refusal() != null }
        assertEquals("Saldo insuficiente", refusal()!!.getString(MessageDialogFragment.TITLE))
        assertTrue(refusal()!!.getString(MessageDialogFragment.MESSAGE), refusal()!!.getString(MessageDialogFragment.MESSAGE)!!.contains("$40.00"))
        assertEquals(40_00L, customer.balanceCents)

        // one over her limits (her balance enough) is refused as a limit, in the errors' dictionary's words, rather
        // than as a blocked NIP; nothing moves
        customer.balanceCents = 30_000_00
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionMainSendMoney))
        val over = main.screen("SendMoneyFragment").requireView()
        over.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAmount).setText("10000")
        over.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAccount).setText("002180000000000018")
        over.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.etNumericReference).setText("1234567")
        over.findViewById<android.view.View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()
        main.screen("SendMoneyConfirmFragment").requireView().findViewById<android.view.View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })
        waitUntil("NIP dialog") { main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        enterNip(main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView())
        waitUntil("the limit's refusal") { main.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>()
            .any { it.arguments?.getString(MessageDialogFragment.TITLE) == "Límite alcanzado" } }
        assertEquals(30_000_00L, customer.balanceCents)

        // one under the minimum (the remote configuration's minLimitOperation) is refused after her NIP, in the errors'
        // dictionary's words (CP0064), which name the minimum; nothing moves
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionMainSendMoney))
        val small = main.screen("SendMoneyFragment").requireView()
        small.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAmount).setText("0.75")
        small.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAccount).setText("002180000000000018")
        small.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.etNumericReference).setText("1234567")
        small.findViewById<android.view.View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()
        main.screen("SendMoneyConfirmFragment").requireView().findViewById<android.view.View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })
        waitUntil("NIP dialog") { main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        enterNip(main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView())
        val minimum = { main.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>()
            .firstOrNull { it.arguments?.getString(MessageDialogFragment.TITLE) == "Monto menor al mínimo" }?.arguments }
        waitUntil("the minimum's refusal") { minimum() != null }
        assertTrue(minimum()!!.getString(MessageDialogFragment.MESSAGE), minimum()!!.getString(MessageDialogFragment.MESSAGE)!!.contains("$1.00"))
        assertEquals(30_000_00L, customer.balanceCents)
    }
}
