/*
 * Click handler that logs a domiciliation analytics event and then routes to the micro app named
 * in a push's URL. Routing matches the domiciliation alert's negative action, except that params
 * is passed exactly as read from the URL, with no push fields appended.
 */
package com.zensavan.claro.pay.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush
import com.obderia.sdk.core.logevents.AnalyticsEvent

class DomiciliationAnalyticsClick(
    private val analyticsManager: AnalyticsManager,
    private val bundleAnalytics: Bundle,
    private val domiciliationDataPush: DomiciliationDataPush?,
    private val isMainActivity: Boolean,
    private val activity: AppCompatActivity,
    private val applicationId: String,
    private val mainActivityClass: Class<*>,
    private val mainActivity: MainActivity
) : () -> Unit {

    override fun invoke() {
        // The event call completes before any navigation starts.
        analyticsManager.invoke(
            event = AnalyticsEvent(
                name = "domiciliation",
                params = bundleAnalytics.apply {
                    putString("action", "Click snackbar Revisar pagos domiciliados prox")
                }
            )
        ).sendToFirebase()

        val uri: Uri = Uri.parse(domiciliationDataPush?.microAppURL)
        val analytics: String? = uri.getQueryParameter("analitycs")
        val params = uri.getQueryParameter("params")

        // isMainActivity chooses between reusing the running main activity and starting a fresh
        // task.
        if (isMainActivity) {
            activity.sendBroadcast(
                Intent("$applicationId.FCMService.PUSH_BACK_TO_HOME")
            )

            mainActivity.openSendDeeplink(
                domiciliationDataPush?.microAppIDService,
                analytics,
                params
            )
        } else {
            // NEW_TASK plus CLEAR_TASK replaces the current task with a new mainActivityClass
            // instance.
            activity.startActivity(
                Intent(activity, mainActivityClass).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("DOMICILIATION_DATA", domiciliationDataPush)
                    putExtra("DOM_PARAMS", params)
                    putExtra("DOM_ANALYTICS", analytics)
                }
            )
        }
    }
}
