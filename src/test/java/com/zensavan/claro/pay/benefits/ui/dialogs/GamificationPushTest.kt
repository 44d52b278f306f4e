package com.zensavan.claro.pay.benefits.ui.dialogs

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.RemoteMessage
import com.zensavan.claro.pay.fcm.FCMService
import com.zensavan.claro.pay.fcm.startBroadcastsDelivered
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
 * A benefit's push (job 23) with a screen in front: the push's data carries its "extended" layout, which the
 * UserReceiver that App registers shows as the gamification dialog (its title, text and buttons in their order); the
 * button whose action is "close" dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process), as PushTest: the push types' settings are process-wide.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.benefits.ui.dialogs"])
class GamificationPushTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true)
    }

    @Test
    fun aBenefitsPushInFrontShowsItsGamificationDialog() {
        val front = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        startBroadcastsDelivered()
        val data = """{"notificationType":705,"tokenOperation":"op-1","title":"Premio",
            "microAppURL":"calrifen://deeplinkaction?appid=promos","extended":[
            {"pos":0,"type":"TITLE","value":"¡Ganaste 1 GB!"},
            {"pos":1,"type":"TEXT","value":"Tus megas ya están en tu línea"},
            {"pos":2,"type":"BUTTON_BLACK","value":"Entendido","action":"close"}]}"""
        val message = RemoteMessage(Bundle().apply {
            putString("from", "sender-1")
            putString("type", "705")
            putString("subject", "Premio")
            putString("data1", "Ganaste 1 GB")
            putString("data", data)
        })
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = front.supportFragmentManager.findFragmentByTag(GamificationDialog.TAG) as GamificationDialog
        val texts = mutableListOf<TextView>()
        fun collect(v: View) {
            if (v is TextView && v.text.isNotEmpty()) texts.add(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(shown.requireDialog().window!!.decorView)
        assertEquals(listOf("¡Ganaste 1 GB!", "Tus megas ya están en tu línea", "Entendido"), texts.map { it.text.toString() })

        texts.last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(front.supportFragmentManager.findFragmentByTag(GamificationDialog.TAG) == null)
    }
}
