package com.zensavan.claro.pay.home

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.zensavan.claro.pay.accounts.AccountsHandler
import com.obderia.sdk.pindialog.PinModalFragment
import com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment
import com.zensavan.claro.pay.home.databinding.FragmentHomePartnerBinding
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.start.idleUntil
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The partner's main screen, from the splash's start for a partner account: her home and its balance. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process), as the other tests that sign in: the bus tests drop the app's subscriptions
// (the login's among them) in theirs.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.home.claro_partner.ui.fragments"])
class PartnerHomeTest {

    companion object {
        private const val PHONE = "5511110701"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        // the device's account choice back to Claro Pay, for the next class's customer
        AccountsHandler(ApplicationProvider.getApplicationContext()).switchToCalriFen()
    }

    /**
     * The splash opens the partner's main screen at her home; its balance (the tutorial seen once) asks her NIP and
     * shows what app/getBalance answers for her on the stand-in.
     */
    @Test
    fun thePartnersHomeShowsHerBalance() {
        val partner = server.signedInPartner(PHONE)
        val store = server.store()
        store.credit(store.find(PHONE), "FUNDING", 1234_50, null, "Fondeo", null)
        val home = partner.shown("HomePartnerFragment") as HomePartnerFragment
        val balance = DataBindingUtil.getBinding<FragmentHomePartnerBinding>(home.requireView())!!.lyHeaderHome.tvChekBalance

        balance.performClick()
        home.agreeTutorial()
        balance.performClick()
        idleUntil { home.parentFragmentManager.findFragmentByTag(PinModalFragment.FRAGMENT_TAG)?.view != null }
        val pin = home.parentFragmentManager.findFragmentByTag(PinModalFragment.FRAGMENT_TAG)!!.requireView()
        enterNip(pin)
        val expected = "$" + String.format(Locale.US, "%,.2f", store.find(PHONE).balanceCents / 100.0)
        idleUntil { balance.text.toString() == expected }
        assertEquals(expected, balance.text.toString())
    }
}

/** The partner's screen in the navigation host once the main looper has shown one of the given name. */
fun FragmentActivity.shown(name: String): Fragment {
    val host = supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.navHostFragment)!!
    idleUntil { host.childFragmentManager.primaryNavigationFragment?.let { it.javaClass.simpleName == name && it.view != null } == true }
    val shown = host.childFragmentManager.primaryNavigationFragment
    assertEquals(name, shown?.javaClass?.simpleName)
    return shown!!
}

/** The home's first-use tutorial (HomePartnerTutorialDialog) agreed to: the home's next tap runs the operation. */
fun Fragment.agreeTutorial() {
    idleUntil { childFragmentManager.findFragmentByTag("DIALOG_TUTORIAL_PARTNER")?.view != null }
    val tutorial = childFragmentManager.findFragmentByTag("DIALOG_TUTORIAL_PARTNER")
    assertNotNull("no tutorial", tutorial)
    tutorial!!.requireView().findViewById<TextView>(com.zensavan.claro.pay.R.id.btnAgreedTooltip).performClick()
}
