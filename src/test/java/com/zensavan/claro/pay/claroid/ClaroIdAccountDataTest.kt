package com.zensavan.claro.pay.claroid

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Account data (job 22): the main screen's ClaroID, with a session, shows the account (app/getAccountInfo). */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (the SDK keeps its URLs in process-wide singletons).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.claroid"])
class ClaroIdAccountDataTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(keyStore = true)
    }

    @Test
    fun theClaroIdShowsTheAccountsClabe() {
        StandInBank.asOnDevice()
        val context: Context = ApplicationProvider.getApplicationContext()
        val phone = "5511110221"
        val customer = server.store().register(phone)
        try {
            val main = server.signedInBankWallet(phone)
            main.navigateTo(R.id.actionClaroId)
            // AccountDataFragment (internal to the app) in the main screen's host
            val screen = { main.supportFragmentManager.findFragmentById(R.id.fragmentHost)?.takeIf { it.javaClass.simpleName == "AccountDataFragment" }?.view }
            idleUntil { screen()?.texts()?.contains(customer.clabe) == true }
            assertTrue(main.supportFragmentManager.fragments.map { "${it.javaClass.simpleName}: ${it.view?.texts()}" }.toString(),
                screen()?.texts()?.contains(customer.clabe) == true)
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(context).signOut()
        }
    }
}

/** The texts that [this] view shows, its children's in order. */
internal fun View.texts(): List<String> =
    (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList() ?: listOfNotNull((this as? TextView)?.text?.toString())
