package com.zensavan.claro.pay.domiciliation.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.renvetro.transfer.sdk.screen
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.ui.activities.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Direct debit (job 25) from the home: a link to the "domiciliation" micro-app opens the wallet's home, whose view
 * model finds the app in her catalog and, through OpenMicroAppDeeplinkUserCallback, opens the direct debits
 * (actionDomiciliation, DomiciliationHomeFragment). Changing and ending one with her NIP is DomiciliationChangeTest's
 * (her row is not yet shown in this screen under the tests).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process), as every test that signs in to the bank.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.domiciliation.ui.home"])
class DomiciliationFromHomeTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun aLinkFromTheHomeOpensHerDirectDebits() {
        val phone = "5511110871"
        val customer = server.store().register(phone)
        customer.installedApps.add("domiciliation")
        try {
            val main = server.signedInBankWallet(phone)
            networkAvailable(main)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // an open within 1.5 s of the last is dropped
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://deeplinkaction?appid=domiciliation"))
            val home = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
            assertNotNull(home.screen("DomiciliationHomeFragment").view)
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }
}
