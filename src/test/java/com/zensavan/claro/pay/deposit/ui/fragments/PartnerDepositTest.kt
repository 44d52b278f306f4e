package com.zensavan.claro.pay.deposit.ui.fragments

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.zensavan.claro.pay.accounts.AccountsHandler
import com.obderia.sdk.core_banking.StandInBank
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.deposit.databinding.FragmentAmountDepositPartnerBinding
import com.zensavan.claro.pay.deposit.databinding.FragmentConfirmTicketDepositBinding
import com.zensavan.claro.pay.utilsclaro.databinding.DialogInformationPartnerBinding
import com.zensavan.claro.pay.utilsclaro.databinding.DialogPinPartnerBinding
import com.zensavan.claro.pay.home.agreeTutorial
import com.zensavan.claro.pay.home.shown
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.utilsclaro.pushdialog.PushDialogCp
import com.zensavan.claro.pay.start.idleUntil
import com.obderia.sdk.sendmoney.ui.fragments.rows
import com.obderia.sdk.sendmoney.ui.fragments.tickets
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
 * The partner's deposit from her home to its end: the home's "Depositar dinero" opens deposit_navigation_graph
 * (DepositHomeFragment -> AmountDepositFragment -> ConfirmationDepositFragment), the confirmation asks her NIP
 * (PinPartnerDialog) and app/transfer moves the amount from the partner to the customer on the stand-in; its ticket
 * shows, whose continue goes home.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as MainScreenSendMoneyTest's: after PartnerHomeTest's bank sign-in in the same sandbox, the
// splash of this class's partner started no screen.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.deposit.ui.fragments"])
class PartnerDepositTest {

    companion object {
        private const val PHONE = "5511110061"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        // the device's account choice back to Claro Pay, for the next class's customer
        AccountsHandler(ApplicationProvider.getApplicationContext()).switchToCalriFen()
    }

    @Test
    fun depositMovesTheAmountFromThePartnerToTheCustomer() {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // Picasso's manifest provider, as the device starts it
        val partner = server.signedInPartner(PHONE)
        val store = server.store()
        val her = store.find(PHONE)
        store.credit(her, "FUNDING", 1000_00, null, "Fondeo", null)
        val customer = store.register("5511110062")
        val partnerBefore = her.balanceCents
        val customerBefore = customer.balanceCents

        // the home's fourth section, "Depositar dinero" (its operations tutorial agreed to the first time)
        val home = partner.shown("HomePartnerFragment")
        val sections = home.requireView().findViewById<RecyclerView>(R.id.rvSectionsHomePartner)
        idleUntil { sections.findViewHolderForAdapterPosition(3) != null }
        sections.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        home.agreeTutorial()
        sections.findViewHolderForAdapterPosition(3)!!.itemView.performClick()

        // her Claro Pay account, the amount and the customer's number; the commission's reminder agreed to
        partner.shown("DepositHomeFragment").requireView().findViewById<View>(R.id.cvAccountCalriFen).performClick()
        val amount = partner.shown("AmountDepositFragment")
        val form = DataBindingUtil.getBinding<FragmentAmountDepositPartnerBinding>(amount.requireView())!!
        form.etAmount.setText("1250")
        form.etAccount.setText(customer.msisdn)
        form.btnNext.performClick()
        idleUntil { amount.childFragmentManager.findFragmentByTag("REMINDER_DIALOG")?.view != null }
        val reminder = DataBindingUtil.getBinding<DialogInformationPartnerBinding>(amount.childFragmentManager.findFragmentByTag("REMINDER_DIALOG")!!.requireView())!!
        // its title and the commission's text, with its agree and not-again buttons (with their words) and no link
        idleUntil { !reminder.hasPendingBindings() }
        assertEquals(listOf(partner.getString(R.string.request_payment_label), true, "Entendido", "No volver a mostrar", false),
            reminder.run { listOf(lblTitleDialog.text.toString(), lblMessageDialog.text.isNotEmpty(), btnAgreed.text.takeIf { btnAgreed.isVisible },
                lblNotShowAgain.text.takeIf { lblNotShowAgain.isVisible }, lblTextWithLinkDialog.isVisible) }.map { (it as? CharSequence)?.toString() ?: it })
        reminder.btnAgreed.performClick()

        // the confirmation's continue (location granted) asks her NIP; the NIP sent moves the money
        shadowOf(partner.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val confirmation = partner.shown("ConfirmationDepositFragment")
        DataBindingUtil.getBinding<FragmentConfirmTicketDepositBinding>(confirmation.requireView())!!.btnContinue.performClick()
        val locations = partner.getSystemService(LocationManager::class.java)!!
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })
        idleUntil { confirmation.childFragmentManager.findFragmentByTag("PIN_DIALOG")?.view != null }
        val pin = DataBindingUtil.getBinding<DialogPinPartnerBinding>(confirmation.childFragmentManager.findFragmentByTag("PIN_DIALOG")!!.requireView())!!
        pin.etPin.setText(StandInBank.NIP)
        pin.btnConfirmPin.performClick()
        idleUntil { customer.balanceCents > customerBefore }
        assertEquals(partnerBefore - 1250_00, her.balanceCents)
        assertEquals(customerBefore + 1250_00, customer.balanceCents)
        // the deposit's ticket (the success broadcast's, as a transfer's push shows it) with its amount
        idleUntil { partner.supportFragmentManager.findFragmentByTag(PushDialogCp.TAG)?.view != null }
        val ticket = partner.supportFragmentManager.findFragmentByTag(PushDialogCp.TAG)!!
        assertTrue(ticket.requireArguments().getStringArrayList(PushDialogCp.DATA)!!.toString(),
            ticket.requireArguments().getStringArrayList(PushDialogCp.DATA)!!.contains("$1250.00"))
        // once, with the customer's account, the deposit's authorization and its concept where the ticket shows them
        val settled = System.currentTimeMillis() + 2000
        idleUntil { System.currentTimeMillis() > settled }
        assertEquals(1, partner.tickets().size)
        val deposit = store.movements(her).first { it.type == "TRANSFER_OUT" }
        val rows = (ticket as PushDialogCp).rows()
        assertEquals("*******" + customer.msisdn.takeLast(4), rows["Cuenta destino:"])
        assertEquals(deposit.id, rows["Autorización:"])
        assertEquals(deposit.concept, rows["Concepto:"]?.trim())
        // its continue leaves the confirmation for her home
        ticket.requireView().findViewById<View>(R.id.continueBtn).performClick()
        partner.shown("HomePartnerFragment")
    }
}
