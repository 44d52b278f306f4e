package com.bradelor.microapps.viewframe.view

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The micro-app web view opens the URL of the configuration it is started with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewFrameOpensMicroAppTest {

    @Test
    fun loadsTheConfiguredUrlWithTheBridgeExposed() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ViewFrame::class.java).apply {
            type = "micro-app-1"
            putExtra("CONFIG_OBJECT", """{"url":"https://microapps.example/app-1/index.html"}""")
        }
        val frame = Robolectric.buildActivity(ViewFrame::class.java, intent).setup().get()

        val webView = frame.findViewById<WebView>(R.id.defaultWebView)
        assertEquals("https://microapps.example/app-1/index.html", shadowOf(webView).lastLoadedUrl)
        assertNotNull(shadowOf(webView).getJavascriptInterface("Android"))
    }

    @Test
    fun withoutAUrlTheErrorPageIsShown() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ViewFrame::class.java).apply {
            type = "micro-app-2"
            putExtra("CONFIG_OBJECT", """{"url":""}""")
        }
        val frame = Robolectric.buildActivity(ViewFrame::class.java, intent).setup().get()

        val webView = frame.findViewById<WebView>(R.id.defaultWebView)
        assertEquals("https://static.example/error.html", shadowOf(webView).lastLoadedUrl)
    }
}
