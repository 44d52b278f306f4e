package com.zensavan.claro.pay.claro_core.claroid

import android.app.Activity
import android.content.Intent
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.zensavan.claro.pay.start.StandInServerRule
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
 * The profile (SDKClaroApiDelegate.showProfile) opens the micro-apps' minimal web view (ViewFrame) on the ClaroID
 * login URL of the app's URL configuration, which the real App downloads from the stand-in at its start, at its
 * account page. ("Close to me" opens the same web view from the main screen: CloseToMeTest.)
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of LogoutTest: the App started once against the stand-in on the manifest's port.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.claro_core.claroid"])
class MinimalWebViewTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    /** The intent that [show] starts from a screen, and the URL that the web view it opens loads. */
    private fun open(show: (Activity) -> Unit): Pair<Intent, String?> {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        show(screen)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ViewFrame::class.java.name, intent.component?.className)
        val frame = Robolectric.buildActivity(ViewFrame::class.java, intent).setup().get()
        return intent to shadowOf(frame.microAppWebView).lastLoadedUrl
    }

    @Test
    fun profileOpensTheWebViewOnTheConfiguredLoginUrl() {
        val (profile, login) = open { SDKClaroApiDelegate.showProfile(it, "4.114.115") }
        assertTrue("$login", login!!.startsWith(server.url() + "?bundleVersion=4.114.115&flags="))
        assertEquals("accountRegister", profile.getStringExtra("START_PATH"))
    }
}
