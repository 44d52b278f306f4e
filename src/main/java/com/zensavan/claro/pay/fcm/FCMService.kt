/*
 * Receives Firebase push messages and new tokens for the app. Braze pushes are split off first:
 * with the app in the foreground and a "uri" entry present, the link goes out as a local
 * broadcast; otherwise Braze's handler shows the notification. Other messages with a data payload
 * are copied into a Bundle, may set a pending-logout flag in preferences, are passed to
 * NotificationReceiver for display and are then logged through MonitorLogEvent. New tokens are
 * stored under "instanceId" in two data repositories off the main thread.
 */
package com.zensavan.claro.pay.fcm

import android.content.Intent
import android.os.Bundle
import com.braze.push.BrazeFirebaseMessagingService
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.common.utils.isAppInForeground
import com.zensavan.claro.pay.utilsclaro.MonitorLogEvent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(FirebaseMessagingService::class)
class FCMService : Hilt_FCMService() {

    @Inject
    lateinit var dataRepository: DataRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        if (BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
            val extras = Bundle()
            var deeplinkUrl = ""
            remoteMessage.data.entries?.forEach {
                extras.putString(it.key, it.value)
                // Only the value of the "uri" entry becomes the deep link; an empty value leaves
                // the foreground path unused.
                if (it.key == "uri") {
                    deeplinkUrl = it.value
                }
            }

            // The broadcast carries the link under "deepLink" with a custom action, so it reaches
            // only receivers registered for that action; in the background, or with no link, Braze
            // builds the notification itself.
            if (isAppInForeground() && deeplinkUrl.isNotEmpty()) {
                // Gestionamos el deep-link manualmente
                val intent = Intent().apply {
                    action = "com.zensavan.claro.pay.fcm.FCMService.BRAZE_DEEPLINK_ACTION"
                    putExtra("deepLink", deeplinkUrl)
                }
                sendBroadcast(intent)
            } else {
                // Dejamos que Braze muestre la notificación de forma nativa
                BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
            }
            // Braze messages end here and never reach the logout, dialog or logging steps below.
            return
        }

        TLog.d(TAG, "From: ${remoteMessage.from!!}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {

            TLog.d(TAG, "Message data payload: ${remoteMessage.data}")
            val extras = Bundle()

            remoteMessage.data.forEach {
                extras.putString(it.key, it.value)
            }

            // Only the exact string "true" counts; a missing key falls back to "false".
            val isLogout = extras.getString("logout", "false") == "true"
            if (isLogout) {
                setPendingLogout()

                // In the background a logout message stops once the flag is stored, so nothing is
                // shown or logged for it.
                if (!isAppInForeground()) {
                    return
                }
            }

            // A missing subject compares unequal here, so such messages are still shown; only the
            // exact subject "MENSAJE (4)" is skipped, and it is still passed to sendLogEvent.
            if (!remoteMessage.data.get("subject").equals("MENSAJE (4)")) {
                NotificationReceiver.showDialogOrNotification(this, extras)
            }

            sendLogEvent(remoteMessage.data.toString(), extras)
        }
    }

    /**
     * apply() writes asynchronously, so the flag may reach disk after this method returns.
     */
    private fun setPendingLogout() {
        AppPreferenceRepository.getInstance(applicationContext).dataPreferences
            .edit()
            .putBoolean("PENDING_LOGOUT", true)
            .apply()
    }

    /**
     * Records an event only for the exact subject "ALERTA" (as a failure) or "TRANSFER EXITOSO"
     * (as a success); any other subject records nothing, and response is the payload map's text
     * form.
     */
    private fun sendLogEvent(response: String, bundle: Bundle) {
        val instance = MonitorLogEvent.getInstance("TFR-P2P", baseContext)
        val transactionData =
            AppPreferenceRepository.getInstance(baseContext).dataPreferences.getBoolean(
                "TRANSACTION_DATA_KEY",
                false
            )
        // Strips "$" and "," before parsing, so "$1,234.50" becomes 1234.5; an absent, empty or
        // unparseable value gives null.
        val amount = when {
            bundle.containsKey("amount") -> when {
                bundle.getString("amount").isNullOrEmpty() -> null
                else -> bundle.getString("amount")
                    ?.replace("$", "")?.replace(",", "")?.toDoubleOrNull()
            }
            else -> null
        }

        // Absent and empty values both become null, here and for responseCode.
        val data1 = when {
            bundle.containsKey("data1") -> when {
                bundle.getString("data1").isNullOrEmpty() -> null
                else -> bundle.getString("data1")
            }
            else -> null
        }

        val responseCode = when {
            bundle.containsKey("responseCode") -> when {
                bundle.getString("responseCode").isNullOrEmpty() -> null
                else -> bundle.getString("responseCode")
            }
            else -> null
        }

        var isAlert = false
        var isTransfer = false
        if (bundle.containsKey("subject")) {
            if (!bundle.getString("subject").isNullOrEmpty()) {
                val subject = bundle.getString("subject")
                isAlert = subject == "ALERTA"
                isTransfer = subject == "TRANSFER EXITOSO"
            }
        }

        // Only the alert event carries rawRequest, and only when the TRANSACTION_DATA_KEY
        // preference is true; otherwise it is an empty string.
        if (isAlert) {
            instance.setEvent(
                step = "V4-NOTIFICATION-EVENT-TFR-P2P",
                amount = amount,
                description = "Push notification",
                localErrorMessage = data1,
                cpCode = responseCode,
                executionSuccess = false,
                rawRequest = if (transactionData) data1 else "",
                rawResponse = response
            )
        }
        if (isTransfer) {
            instance.setEvent(
                step = "V4-NOTIFICATION-EVENT-TFR-P2P",
                amount = amount,
                description = "Push notification",
                executionSuccess = true,
                localErrorMessage = data1,
                cpCode = responseCode,
                rawResponse = response
            )
        }
    }

    override fun onNewToken(token: String) {

        // Runs in a new IO scope that nothing keeps a reference to, so the writes do not block the
        // callback; if the first write throws, the second is skipped and the error is only logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                com.obderia.sdk.core.database.repository.DataRepository.getInstance(
                    applicationContext
                ).set("instanceId", token)
                dataRepository.set("instanceId", token)
                TLog.d(TAG, "Firebase Token: $token")

            } catch (e: Exception) {
                TLog.e(TAG, "Error al procesar el token FCM", e)
            }
        }

    }

    companion object {
        val TAG = "FCMService"
    }
}
