/*
 * Handles a snackbar click for domiciliation. It logs an analytics event, then routes to the
 * micro-app the same way the alert's confirm action does. Unlike that action, it passes the URL's
 * params query value as it is, with no account, amount or product fields appended. It also closes
 * no overlay.
 */
package com.zensavan.claro.pay.fcm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush
import com.obderia.sdk.core.logevents.AnalyticsEvent

class AnalyticsClickAction(
    private val analyticsManager: AnalyticsManager,
    private val bundleAnalytics: Bundle,
    private val domiciliationDataPush: DomiciliationDataPush?,
    private val isMainActivity: Boolean,
    private val activity: AppCompatActivity,
    private val applicationId: String,
    private val mainActivityClass: Class<*>,
    private val receiver: UserReceiver,
    private val hostActivity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        // The caller's bundle itself gains the action key through apply, so it still carries that
        // key afterwards. The event is sent under the domiciliation name.
        analyticsManager(
            AnalyticsEvent(
                "domiciliation",
                bundleAnalytics.apply { putString("action", "Click snackbar Revisar pagos domiciliados prox") })
        ).sendToFirebase()
        val uri = Uri.parse(domiciliationDataPush?.microAppURL)
        val analitycs = uri.getQueryParameter("analitycs")
        val params = uri.getQueryParameter("params")
        // If the main activity is present, broadcast return-to-home and open the deeplink in
        // place. Otherwise, restart the main activity in a cleared task with the push data and
        // query values as extras.
        if (isMainActivity) {
            activity.sendBroadcast(
                Intent("$applicationId.FCMService.PUSH_BACK_TO_HOME")
            )
            receiver.openSendDeeplink(
                appId = domiciliationDataPush?.microAppIDService,
                analytics = analitycs,
                params = params,
                dialog = hostActivity
            )
        } else {
            val intent = Intent(activity, mainActivityClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("DOMICILIATION_DATA", domiciliationDataPush)
                putExtra("DOM_PARAMS", params)
                putExtra("DOM_ANALYTICS", analitycs)
            }
            activity.startActivity(intent)
        }
    }
}
