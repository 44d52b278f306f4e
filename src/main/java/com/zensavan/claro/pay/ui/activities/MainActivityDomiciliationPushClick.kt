/*
 * Handles a tap on the domiciliation snackbar. It logs an analytics event, then routes to the
 * micro app deep link. The analytics and params values come from query keys on microAppURL. Inside
 * the main activity, it sends a push-back-to-home broadcast and opens the deep link in place.
 * Otherwise it relaunches the main activity class in a fresh task that carries the push data and
 * both values as extras.
 */
package com.zensavan.claro.pay.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush
import com.obderia.sdk.core.logevents.AnalyticsEvent

class MainActivityDomiciliationPushClick(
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
        analyticsManager.invoke(
            AnalyticsEvent(
                "domiciliation",
                bundleAnalytics.apply {
                    // apply changes the caller's bundle and returns that same bundle, so the
                    // action key stays set on bundleAnalytics after this call.
                    putString("action", "Click snackbar Revisar pagos domiciliados prox")
                }
            )
        ).sendToFirebase()

        val deepLink = Uri.parse(domiciliationDataPush?.microAppURL)
        // A missing query key yields null here, and that null is passed on unchanged through
        // either branch.
        val analiytics = deepLink.getQueryParameter("analitycs")
        val params = deepLink.getQueryParameter("params")

        if (isMainActivity) {
            activity.sendBroadcast(Intent("$applicationId.FCMService.PUSH_BACK_TO_HOME"))
            mainActivity.openSendDeeplink(
                deeplink = domiciliationDataPush?.microAppIDService,
                analiytics = analiytics,
                params = params
            )
        } else {
            // NEW_TASK together with CLEAR_TASK clears the task's existing activities, so the
            // relaunched main activity becomes the new root.
            Intent(activity, mainActivityClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("DOMICILIATION_DATA", domiciliationDataPush)
                putExtra("DOM_PARAMS", params)
                putExtra("DOM_ANALYTICS", analiytics)
            }.let(activity::startActivity)
        }
    }
}
