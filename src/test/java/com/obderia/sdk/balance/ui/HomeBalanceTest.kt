package com.obderia.sdk.balance.ui

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.balance.R
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinModalFragment
import com.renvetro.transfer.sdk.screen
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The balance on the wallet's home (job 3): HomeFragment's child HomeBalanceFragment, shown after her NIP. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process), as the other tests that sign in to the bank
@Config(instrumentedPackages = ["com.obderia.sdk.balance.ui"])
class HomeBalanceTest {

    companion object {
        private const val PHONE = "5511110701"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    /**
     * The home shows her balance hidden; a tap on it asks her NIP (PinModalFragment): a wrong one is refused (the
     * modal shows the mismatch, no balance), hers shows the stand-in's balance as the screen formats it.
     */
    @Test
    fun theHomesBalanceShowsAfterHerNip() {
        server.store().register(PHONE).balanceCents = 1_234_56
        val main = server.signedInBankWallet(PHONE)
        networkAvailable(main)
        val home = main.screen("HomeFragment")
        var tile: HomeBalanceFragment? = null
        idleUntil {
            tile = home.childFragmentManager.findFragmentByTag(HomeBalanceFragment.HOME_BALANCE_TAG) as HomeBalanceFragment?
            tile?.view != null
        }
        val view = tile!!.requireView()
        val balance = view.findViewById<TextView>(R.id.balance)
        assertEquals(View.INVISIBLE, balance.visibility)
        view.findViewById<View>(R.id.consultBalance).performClick()

        var modal: PinModalFragment? = null
        idleUntil {
            modal = home.childFragmentManager.findFragmentByTag(PinModalFragment.FRAGMENT_TAG) as PinModalFragment?
            modal?.view != null
        }
        val pin = modal!!.requireView()
        enterNip(pin, StandInBank.NIP.reversed())
        idleUntil { pin.findViewById<View>(com.obderia.sdk.pindialog.R.id.match_error).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, balance.visibility)

        enterNip(pin)
        idleUntil { balance.visibility == View.VISIBLE }
        assertEquals("$1,234.56", balance.text.toString())
    }
}
