package com.zensavan.claro.pay.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.utils.domain.EventLogRequest
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A push as FCMService receives it, in the real application App: NotificationReceiver.showDialogOrNotification sends
 * the ordered notification_filter broadcast. With no screen in front, NotificationReceiver (its last receiver) posts
 * the system notification that opens MainActivity; with a screen in front, the UserReceiver that App registers on it
 * shows the push in the app instead (a payment reminder, push type 23, as its reminder alert) and cancels the
 * notification.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process): a signed-in test before it in one sandbox leaves the push types' settings
// as "[]" in a process-wide object, and a push in the background then fails to read them.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.fcm"])
class PushTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true)
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun receive(vararg data: Pair<String, String>) {
        startBroadcastsDelivered()
        val message = RemoteMessage(Bundle().apply {
            putString("from", "sender-1")
            data.forEach { (k, v) -> putString(k, v) }
        })
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun pushInBackgroundIsPostedAsANotificationThatOpensMainActivity() {
        receive("type" to "2", "subject" to "RECIBISTE DINERO", "data1" to "Monto: \$150.00")

        val notification = notifications().single()
        assertEquals("RECIBISTE DINERO", notification.extras.getString(Notification.EXTRA_TITLE))
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("com.zensavan.claro.pay.notification_filter", opens.action)
        assertEquals("2", opens.getStringExtra("type"))
        assertTrue(opens.getBooleanExtra(NotificationReceiver.PENDING_NOTIFICATION, false))
    }

    @Test
    fun reminderPushWithAScreenInFrontIsShownAsTheReminderAlert() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()

        receive("type" to UserReceiver.NOTIFICATION_REMINDER_PAY_TYPE, "subject" to "Tu recibo vence pronto",
            "data1" to "Paga tu servicio Telmex", "data" to "{\"microAppId\":\"telmex\",\"accountServiceProvider\":\"5550001111\"}")

        assertTrue(notifications().isEmpty())
        val alert = ShadowDialog.getLatestDialog()
        assertNotNull("no alert shown", alert)
        assertTrue(alert.isShowing)
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(alert.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("Tu recibo vence pronto"))
    }

    /** The start's app sync and a received transfer's balance are broadcast to this app alone. */
    @Test
    fun theAppSyncsEventAndAReceivedTransfersBalanceGoToThisAppOnly() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        receive("type" to "2", "subject" to "RECIBISTE DINERO", "data1" to "Monto: \$150.00\nRecibiste dinero de Ana")
        val sent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).broadcastIntents
        idleUntil { sent.any { it.action == "last_balance_ticket" } }
        val sync = sent.filter { (it.getSerializableExtra(AwsAppSyncRepository.EXTRA_EVENT_MONITOR) as? EventLogRequest)?.step?.startsWith("AwsAppSync") == true }
        assertEquals(listOf(context.packageName), (sync + sent.filter { it.action == "last_balance_ticket" }).map { it.`package` }.distinct())
    }
}

/**
 * Waits (60 s at most) until the start's app sync (App.getAppsync, on a background thread; the rule's onDevice lets it
 * read the answer) has reported its answer, and delivers it. It reports in ordinary broadcasts to the UserReceiver of
 * the screen in front, and Robolectric gives a receiver an ordered broadcast's result when it is sent but an ordinary
 * one's only when it is delivered: one queued before the push's would take the push's result and finish it ("Broadcast
 * already finished"). As on a device, where one receiver's broadcasts come one at a time, the push then comes alone.
 */
fun startBroadcastsDelivered() {
    val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    idleUntil { app.broadcastIntents.any { (it.getSerializableExtra(AwsAppSyncRepository.EXTRA_EVENT_MONITOR) as? EventLogRequest)?.step?.startsWith("AwsAppSyncResponse") == true } }
    shadowOf(Looper.getMainLooper()).idle()
}
