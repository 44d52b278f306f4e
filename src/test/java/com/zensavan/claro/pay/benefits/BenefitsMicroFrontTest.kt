package com.zensavan.claro.pay.benefits

import android.content.Intent
import android.view.View
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.zensavan.claro.pay.WalletActivity
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
 * Benefits (job 23) from the wallet: the main screen's bottom navigation starts WalletActivity with its Benefits
 * ("Promos"), which opens the "promos" micro front (SDKClaroApi.showMicroFront through the micro-apps' bus): the
 * micro-apps' view frame loads the micro front's own URL, the one the stand-in's catalog gives it.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as the other bank sign-ins (a bank sign-in after another in one sandbox starts no screen).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.benefits"])
class BenefitsMicroFrontTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun benefitsOpenThePromosMicroFrontAtItsOwnUrl() {
        val main = server.signedInBankWallet("5511110231")
        networkAvailable(main)
        main.findViewById<View>(com.zensavan.claro.pay.R.id.actionBenefits).performClick()
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        var opened: Intent? = null
        idleUntil { opened = shadowOf(wallet).nextStartedActivity?.takeIf { it.component!!.className == ViewFrame::class.java.name }; opened != null }
        val frame = Robolectric.buildActivity(ViewFrame::class.java, opened).setup().get()
        val url = shadowOf(frame.microAppWebView).lastLoadedUrl
        // the stand-in catalog's URL of "promos", with the SDK's query (hasTracking, activeN2, flags, ...)
        assertTrue(url, url.startsWith("about:blank#promos?hasTracking="))
        // the page's data (getpaymentServicesConfig hands it over): the catalog's {} with the SDK's fields, as JSON
        val data = String(java.util.Base64.getDecoder().decode(frame.injector.paymenServiceConfig))
        assertEquals(data, "promos", Json.parseToJsonElement(data).jsonObject["tagServiceId"]?.jsonPrimitive?.content)
        // the page asks which platform it runs on: its answer, a JS string, holds JSON that the page reads
        frame.injector.getPlatform("op1")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val js = shadowOf(frame.microAppWebView).lastEvaluatedJavascript
        val answer = Json.parseToJsonElement(Regex("\"op1\",(\".*\")\\);$").find(js)!!.groupValues[1]).jsonPrimitive.content
        assertEquals(js, "Android", Json.parseToJsonElement(answer).jsonObject["platform"]?.jsonPrimitive?.content)
    }
}
