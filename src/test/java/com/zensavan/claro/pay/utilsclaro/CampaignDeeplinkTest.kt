package com.zensavan.claro.pay.utilsclaro

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The campaign push that opens the app (SplashScreen.validateIsDeeplink): a "type" 600 intent becomes the
 * calrifen deeplink of its micro app, with the params and analytics it carries; any other intent gives none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignDeeplinkTest {

    @Test
    fun campaignIntentBecomesMicroAppDeeplink() {
        val intent = Intent().putExtra("type", "600").putExtra("microAppId", "42")
            .putExtra("params", "a=1").putExtra("analitycs", "push")
        assertEquals("calrifen://deeplinkaction?appid=42&params=a=1&analitycs=push", getDeeplinkURLFromCampaing(intent))
        assertEquals("42", validateIsDeeplinkUri(intent)?.getQueryParameter("appid"))
    }

    @Test
    fun emptyExtrasAreLeftOut() {
        val intent = Intent().putExtra("type", "600")
        assertEquals("calrifen://deeplinkaction?appid=", getDeeplinkURLFromCampaing(intent))
    }

    @Test
    fun otherIntentsGiveNoDeeplink() {
        assertNull(getDeeplinkURLFromCampaing(Intent()))
        assertNull(getDeeplinkURLFromCampaing(Intent().putExtra("type", "12")))
    }
}
