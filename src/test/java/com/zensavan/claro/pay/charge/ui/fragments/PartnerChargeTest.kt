package com.zensavan.claro.pay.charge.ui.fragments

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.utils.ui.PushDialogFragment
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.accounts.AccountsHandler
import com.zensavan.claro.pay.charge.databinding.DialogChargeScannerBinding
import com.zensavan.claro.pay.home.agreeTutorial
import com.zensavan.claro.pay.home.databinding.FragmentHomePartnerBinding
import com.zensavan.claro.pay.home.shown
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/**
 * The partner's charge from her home to its end: the home's "to your business" card opens charge_navigation_graph
 * (ChargeScannerPartnerDialog, a charge: TYPE_OPERATION 4); the customer's payment code and its amount, typed in the
 * dialog's code sheet (which its code field opens) as the scanner would read them, charge the customer on the stand-in
 * (ChargeRequest/payment): the money moves from her to the partner, and the charge's ticket shows, dated today.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as the other partner tests (a bank sign-in after another in one sandbox starts no screen).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.charge.ui.fragments"])
class PartnerChargeTest {

    companion object {
        private const val PHONE = "5511110731"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        AccountsHandler(ApplicationProvider.getApplicationContext()).switchToCalriFen()
    }

    @Test
    fun theChargeMovesTheCodesAmountFromTheCustomerToThePartner() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val partner = server.signedInPartner(PHONE)
        val store = server.store()
        val her = store.find(PHONE)
        val customer = store.register("5511110732")
        store.credit(customer, "FUNDING", 500_00, null, "Fondeo", null)
        val code = store.issuePaymentCode(customer, 150_00).code
        val partnerBefore = her.balanceCents
        val customerBefore = customer.balanceCents

        // the home's charge card (its tutorial agreed to the first time)
        val home = partner.shown("HomePartnerFragment")
        val toBusiness = DataBindingUtil.getBinding<FragmentHomePartnerBinding>(home.requireView())!!.lyFooterHome.cvToBusiness
        toBusiness.performClick()
        home.agreeTutorial()
        toBusiness.performClick()

        val host = partner.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        var charge: ChargeScannerPartnerDialog? = null
        idleUntil { charge = host.childFragmentManager.fragments.filterIsInstance<ChargeScannerPartnerDialog>().firstOrNull { it.view != null }; charge != null }
        assertNotNull("no charge dialog", charge)
        assertEquals(4, charge!!.requireArguments().getInt("TYPE_OPERATION"))

        // the code and its amount, then continue (location granted)
        shadowOf(partner.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val sheet = DataBindingUtil.getBinding<DialogChargeScannerBinding>(charge!!.requireView())!!.lyEnterCodeBottom
        // the code's field opens its sheet (half a second after it takes the focus, as the keyboard shows)
        assertTrue(sheet.etCode.requestFocus())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet.bottomSheetLy).state)
        sheet.etCode.setText(code)
        sheet.etAmount.setText("150.00")
        sheet.btnContinue.performClick()
        val locations = partner.getSystemService(LocationManager::class.java)!!
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })
        idleUntil { her.balanceCents > partnerBefore }
        assertEquals(partnerBefore + 150_00, her.balanceCents)
        assertEquals(customerBefore - 150_00, customer.balanceCents)
        // the charge's ticket
        idleUntil { partner.supportFragmentManager.findFragmentByTag(PushDialogFragment.TAG)?.view != null }
        val ticket = partner.supportFragmentManager.findFragmentByTag(PushDialogFragment.TAG)
        assertNotNull("no ticket", ticket)
        assertEquals("$150.00", ticket!!.requireArguments().getString(PushDialogFragment.AMOUNT_TITLE))
        // dated by the server's date (appinfo/v1/getSystemDate), today
        val date = ticket.requireArguments().getString(PushDialogFragment.DATE_TITLE)
        assertTrue(date, date!!.startsWith(SimpleDateFormat("dd/MM/yy").format(Date())))
    }
}
