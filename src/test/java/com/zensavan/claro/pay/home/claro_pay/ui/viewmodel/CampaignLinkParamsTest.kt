package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.ui.activities.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A campaign link to a micro front of the catalog (appid, params): the wallet's home finds it (an "MF" item, through
 * OpenMicroAppDeeplinkUserCallback and openMicroFrontItem) and opens it in the micro-apps' view frame, whose page's URL
 * carries the link's params.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process), as every test that signs in to the bank.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.home.claro_pay.ui.viewmodel"])
class CampaignLinkParamsTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theLinksParamsReachTheMicroFrontsPage() {
        try {
            val main = server.signedInBankWallet("5511110313")
            networkAvailable(main)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // an open within 1.5 s of the last is dropped
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://deeplinkaction?appid=ma-recargas&params=servicio%3D1234"))
            val home = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()

            var opened: Intent? = null
            idleUntil { opened = shadowOf(home).nextStartedActivityForResult?.intent?.takeIf { it.component!!.className.contains(".viewframe.view.") }; opened != null }
            assertNotNull("no micro front opened", opened)
            val config = opened!!.getStringExtra("CONFIG_OBJECT")!!
            assertTrue(config, config.contains("about:blank#ma-recargas?sdkClaroVersion=") && config.contains("&params=servicio=1234"))
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }
}
