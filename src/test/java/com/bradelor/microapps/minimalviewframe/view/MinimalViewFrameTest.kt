package com.bradelor.microapps.minimalviewframe.view

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.R
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observers.NextTerminalObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The micro-front web view opens its URL and answers the page's native operations over the bus. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MinimalViewFrameTest {

    private fun start() = Robolectric.buildActivity(
        ViewFrame::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ViewFrame::class.java).apply {
            putExtra("URL_TO_LOAD", "https://microfront.example/login?bundleVersion=1")
            putExtra("START_PATH", "/home")
        }
    ).setup()

    @Test
    fun loadsTheUrlWithTheBridgeExposed() {
        val frame = start().get()
        val webView = frame.findViewById<WebView>(R.id.defaultWebView)
        assertEquals("https://microfront.example/login?bundleVersion=1", shadowOf(webView).lastLoadedUrl)
        assertNotNull(shadowOf(webView).getJavascriptInterface("Android"))
        assertEquals("/home", frame.startPath)
    }

    @Test
    fun anUnknownOperationOfThePageIsAnsweredWithAnError() {
        start()
        val answers = mutableListOf<ResponseMessage>()
        Bus.publishAsync("EXECUTE_Minimal_View", RequestMessage("11", parameters = """{"typeOperation":"unknownOperation"}"""))
            .subscribe(NextTerminalObserver({ answers.add(it) }, { throw it }))
        assertEquals("Operation not implemented", answers.first().error?.message)
    }
}
