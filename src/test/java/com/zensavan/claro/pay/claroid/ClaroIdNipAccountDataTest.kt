package com.zensavan.claro.pay.claroid

import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.renvetro.transfer.sdk.screen
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.enterNip
import com.zensavan.claro.pay.start.idleUntil
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Account data when the remote configuration requires the NIP (ActNIPRequired): the main screen asks it first. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (see ClaroIdAccountDataTest).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.claroid.claro_pay"])
class ClaroIdNipAccountDataTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(keyStore = true)
    }

    @Test
    fun theNipTypedInTheDialogShowsTheAccountsClabe() {
        StandInBank.asOnDevice()
        server.remoteConfig("ActNIPRequired", true)
        val phone = "5511110222"
        val customer = server.store().register(phone)
        try {
            val main = server.signedInBankWallet(phone)
            main.navigateTo(R.id.actionClaroId)
            val dialog = { main.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG) }
            idleUntil { dialog()?.view != null }
            enterNip(dialog()!!.requireView())
            val screen = main.screen("AccountDataFragment").requireView()
            idleUntil { screen.texts().contains(customer.clabe) }
            assertTrue(screen.texts().toString(), screen.texts().contains(customer.clabe))
            assertNull(dialog())
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }
}
