package com.zensavan.claro.pay.servicespay

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.obderia.sdk.balance.ui.HomeBalanceFragment
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.utils.ui.CustomDialogAlert
import com.obderia.sdk.utils.ui.PushServicesDialog
import com.renvetro.transfer.sdk.screen
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.WalletActivity
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.servicespay.databinding.ConfirmDataServicesFragmentBinding
import com.zensavan.claro.pay.servicespay.ui.ConfirmDataServicesFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.closesByItsClose
import com.zensavan.claro.pay.start.layOutOnAPhone
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Job 6, pay a service from a biller's micro-front: the page in the minimal web view (opened from the wallet as
 * WalletActivity's micro-front route opens it) asks the app to pay over its JS bridge (paymentService); the bus's
 * PAYMENT_SERVICE relay (PaymentBusHandler) broadcasts it as PAY_BUS, UserReceiver starts WalletActivity with PAY and the
 * page's JSON, and WalletActivity shows the service's confirmation (under the add-card screen it pushes on top). Its
 * method is her Claro account, shown with her balance as the home showed it after her NIP, and no card's CVV. Its pay
 * button asks her NIP once the location is on; the payment leaves her balance on the stand-in and the ticket shows,
 * not headed as a domiciliation, its back and close with their pictures. The page's next confirmations show her balance
 * as the home shows it again, none while the app doesn't know it (after the payment, once the home locks it again).
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the bank's sign-in of signedInBankWallet
@Config(instrumentedPackages = ["com.zensavan.claro.pay.servicespay"])
class PayServiceFromMicroFrontTest {

    companion object {
        private const val PHONE = "5511110611"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theBillersPageAsksThePaymentAndItIsPaid() {
        val main = server.signedInBankWallet(PHONE)
        networkAvailable(main)
        // her balance, on the home after her NIP
        fun herBalance(): TextView {
            val home = main.screen("HomeFragment")
            var tile: HomeBalanceFragment? = null
            idleUntil { tile = home.childFragmentManager.findFragmentByTag(HomeBalanceFragment.HOME_BALANCE_TAG) as HomeBalanceFragment?; tile?.view != null }
            tile!!.requireView().findViewById<View>(com.obderia.sdk.balance.R.id.consultBalance).performClick()
            val balance = tile!!.requireView().findViewById<TextView>(com.obderia.sdk.balance.R.id.balance)
            // her NIP where the app asks it (it keeps the one she gave while she stays in the app)
            var modal: PinModalFragment? = null
            idleUntil { modal = home.childFragmentManager.findFragmentByTag(PinModalFragment.FRAGMENT_TAG) as PinModalFragment?; modal?.view != null || balance.isShown }
            modal?.let { enterNip(it.requireView()) }
            idleUntil { balance.visibility == View.VISIBLE }
            return balance
        }
        val balance = herBalance()
        SDKClaroApiDelegate.openMicroFront(main, "serviciopagotelcel")
        val frame = Robolectric.buildActivity(ViewFrame::class.java, nextStarted(ViewFrame::class.java)).setup().get()
        // the page's call, as its JS makes it
        frame.injector.paymentService("""{"destAccountId":"123456789012","destAccountIdType":"1","serviceId":"101","amount":"150.00","productID":"","feeAmount":"0","logo":"","description":"Luz","category":"MF"}""", "op1")
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, nextStarted(WalletActivity::class.java)).setup().get()
        // the add-card screen that WalletActivity pushes over it (NavHackFragment), left
        idleUntil { wallet.supportFragmentManager.backStackEntryCount == 1 }
        wallet.supportFragmentManager.popBackStack()
        var confirmation: ConfirmDataServicesFragment? = null
        idleUntil { confirmation = wallet.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) as? ConfirmDataServicesFragment; confirmation?.view != null }
        val view = confirmation!!.requireView()
        assertEquals("$150.00", view.findViewById<TextView>(R.id.totalAmount).text.toString())
        assertEquals("123456789012", view.findViewById<TextView>(R.id.clientNumber).text.toString())
        assertEquals("Luz", view.findViewById<TextView>(R.id.referenceValue).text.toString())

        // her payment: the pay button (enabled once the methods are loaded: her Claro account), the location, her NIP
        Robolectric.setupContentProvider(PicassoProvider::class.java) // Picasso's manifest provider, as the device starts it
        shadowOf(wallet.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val customer = server.store().find(PHONE)
        val before = customer.balanceCents
        val pay = view.findViewById<View>(R.id.continueBtn)
        idleUntil { pay.isEnabled }
        // paid from her balance: the method shows it as the home did, asks no card's CVV, and no IVA heads the total's note
        val shown = DataBindingUtil.getBinding<ConfirmDataServicesFragmentBinding>(view)!!
        assertEquals("Saldo" to balance.text.toString(), shown.txtTypeInput.hint.toString() to shown.cardAmount.text.toString())
        assertFalse(shown.cvvLinearlayout.isShown)
        assertFalse(shown.metodoCardNumber.isShown) // the account's logo stands for its name (no blank name)
        assertFalse(shown.totalIva.isShown)
        pay.performClick()
        val locations = wallet.getSystemService(LocationManager::class.java)!!
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })
        idleUntil { wallet.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
        val pin = wallet.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView()
        enterNip(pin)
        idleUntil { customer.balanceCents < before }
        // the amount that the confirmation shows and sends, with the commission it sends (the page's, none)
        assertEquals(before - 15000, customer.balanceCents)
        assertEquals("PAYMENT", customer.movements.last().type)
        idleUntil { confirmation!!.childFragmentManager.findFragmentByTag(PushServicesDialog.TAG) != null }
        val ticket = confirmation!!.childFragmentManager.findFragmentByTag(PushServicesDialog.TAG)
        assertNotNull("the ticket", ticket)
        // a one-off payment's ticket, not headed as a domiciliation
        idleUntil { ticket!!.view != null }
        assertFalse(ticket!!.requireView().findViewById<View>(com.obderia.sdk.utils.R.id.tv_title_ticket_domiciliation).isShown)
        // its back and close show their pictures, with a size on a phone's screen
        layOutOnAPhone(ticket as DialogFragment)
        val icons = listOf(com.obderia.sdk.utils.R.id.arrowBackBtn, com.obderia.sdk.utils.R.id.closeBtn).map { ticket.requireView().findViewById<ImageView>(it) }
        assertTrue(icons.joinToString { "${it.drawable} ${it.width}x${it.height}" }, icons.all { it.drawable != null && it.isShown && it.width > 0 && it.height > 0 })
        closesByItsClose(confirmation!!.childFragmentManager, PushServicesDialog.TAG, com.obderia.sdk.utils.R.id.closeBtn)

        // the next payment that the page asks: its confirmation (in the WalletActivity it starts), its methods loaded
        fun nextConfirmation(op: String): ConfirmDataServicesFragmentBinding {
            frame.injector.paymentService("""{"destAccountId":"123456789012","destAccountIdType":"1","serviceId":"101","amount":"80.00","productID":"","feeAmount":"0","logo":"","description":"Luz","category":"MF"}""", op)
            val next = Robolectric.buildActivity(WalletActivity::class.java, nextStarted(WalletActivity::class.java)).setup().get()
            idleUntil { next.supportFragmentManager.backStackEntryCount == 1 }
            next.supportFragmentManager.popBackStack()
            var shown: ConfirmDataServicesFragment? = null
            idleUntil { shown = next.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) as? ConfirmDataServicesFragment; shown?.view != null }
            val button = shown!!.requireView().findViewById<View>(R.id.continueBtn)
            idleUntil { button.isEnabled }
            return DataBindingUtil.getBinding(shown!!.requireView())!!
        }
        // her balance changed, which the app doesn't know until the home shows it again: the next one shows none
        assertEquals("Saldo" to "", nextConfirmation("op3").let { it.txtTypeInput.hint.toString() to it.cardAmount.text.toString() })
        // back on her home, which shows it: the next one shows it, her balance after the first payment
        main.navigateTo(com.zensavan.claro.pay.R.id.actionHome)
        val after = herBalance()
        assertEquals("$" + AccountStore.money(customer.balanceCents), after.text.toString())
        assertEquals(after.text.toString(), nextConfirmation("op4").cardAmount.text.toString())
        // she hides it on the home, which locks it again: the next one shows none
        after.performClick()
        idleUntil { after.visibility != View.VISIBLE }
        assertEquals("", nextConfirmation("op5").cardAmount.text.toString())

        // the same service with a commission percentage (the confirmation's totalCommission, which the page's route
        // leaves 0) and her Claro account (a type other than cards "1"/"2"): the total shown is the amount plus the
        // commission once, and stays so
        val withCommission = ConfirmDataServicesFragment.newInstance(destAccountId = "123456789012", serviceId = "101", amount = "150.00",
            productId = "0", feeAmount = "0", logo = "", description = "Luz", category = "MF", externalId = "op2", name = "", url = "",
            cardId = "", cvv = "", mark = "", lastDigits = "", bin = "", expirationDate = "", cardType = "", cardTokens = "", cardName = "",
            responseCode = 0, responseCodeMessage = "", paymentCardDescription = "", paymentCardBalance = 0.0, nTotalCommission = 2.5, paymentProcess = "")
        wallet.supportFragmentManager.beginTransaction().replace(com.zensavan.claro.pay.R.id.fragmentHost, withCommission).commit()
        idleUntil { withCommission.view != null }
        val total = DataBindingUtil.getBinding<ConfirmDataServicesFragmentBinding>(withCommission.requireView())!!.totalValue
        idleUntil { total.text.startsWith("$") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("\$153.75", total.text.toString())
    }

    /** The ticket's "favourite saved" alert comes back, with its title, when the screen is recreated (a turn). */
    @Test
    fun theFavouriteSavedAlertComesBackWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        CustomDialogAlert.newInstance(title = "Favorito guardado", textBtnAccept = "Entendido").show(screen.get().supportFragmentManager, "SAVED")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = screen.get().supportFragmentManager.findFragmentByTag("SAVED")!!.requireView()
        assertEquals("Favorito guardado", alert.findViewById<TextView>(com.obderia.sdk.utils.R.id.tv_title_save_favorite).text.toString())
    }
}
