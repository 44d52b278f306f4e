package com.zensavan.claro.pay.claro_core.claroid

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.WalletActivity
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * "Close to me" from the wallet's main screen: the bottom navigation's item starts WalletActivity, which opens the
 * micro-apps' minimal web view (SDKClaroApiDelegate.showCloseToMe) on the configured close-to-me URL at the stores of
 * the customer's bank, read from the bank catalog that the app sync stored.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of LogoutTest: the App started once against the stand-in on the manifest's port.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.claro_core.claroid"])
class CloseToMeTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    @Test
    fun closeToMeOpensTheWebViewAtTheStoresOfTheCustomersBank() {
        StandInBank.asOnDevice()
        StandInBank.AndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        AppPreferenceRepository.getInstance(context).setBankId("036")
        var synced: Any? = null
        AwsAppSyncRepository.getInstance(context).getAppSync(true) { synced = it ?: "none" }
        val until = System.currentTimeMillis() + 60000
        while (synced == null && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("appsync/init", synced)

        // Picasso's manifest provider, as the device starts it: the home's tiles (the remote configuration's) load pictures
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mainBinding.appBarMain.contentMain.bottomNavContainer.findViewById<BottomNavigationView>(R.id.navBar)
            .selectedItemId = R.id.actionCloseToMe
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(wallet).nextStartedActivity
        assertEquals(ViewFrame::class.java.name, web.component?.className)
        val frame = Robolectric.buildActivity(ViewFrame::class.java, web).setup().get()
        assertEquals(server.url() + "byBankId/036", shadowOf(frame.microAppWebView).lastLoadedUrl)
    }
}
