/*
 * Opens the domiciliation flow from an alert and then dismisses the alert. It builds a query
 * string from the push's micro-app URL and its account, amount and product fields. If the main
 * activity is already running, it hands that string to the activity directly; otherwise it
 * relaunches the main activity and passes the string as extras.
 */
package com.zensavan.claro.pay.ui.activities

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView

import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush

class DomiciliationOpenAction(
    private val domiciliationDataPush: DomiciliationDataPush?,
    private val isMainActivity: Boolean,
    private val activity: AppCompatActivity,
    private val applicationId: String,
    private val mainActivityClass: Class<*>,
    private val showAlert: MutableState<Boolean>,
    private val contentActivity: ViewGroup,
    private val composeView: ComposeView,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // A null push or a null URL makes this parse empty text, so both query lookups fall back
        // to their defaults.
        val uri = Uri.parse(domiciliationDataPush?.microAppURL ?: "")
        val analytics = uri.getQueryParameter("analitycs")
        // Null fields are interpolated as empty text; for example an absent msisdn gives
        // "accountServiceProvider=".
        val params = "${uri.getQueryParameter("params") ?: ""}&accountServiceProvider=${domiciliationDataPush?.msisdn ?: ""}&paymentAmount=${domiciliationDataPush?.amountInPayment ?: ""}&productId=${domiciliationDataPush?.productId ?: ""}"

        // Inside the main activity, a broadcast is sent first, and then the deeplink is opened
        // with the same analytics and params.
        if (isMainActivity) {
            activity.sendBroadcast(Intent("$applicationId.FCMService.PUSH_BACK_TO_HOME"))
            mainActivity.openSendDeeplink(
                domiciliationDataPush?.microAppIDService,
                analytics,
                params
            )
        } else {
            // NEW_TASK together with CLEAR_TASK starts the main activity as the only activity in a
            // fresh task. The push and the derived strings travel as extras.
            Intent(activity, mainActivityClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("DOMICILIATION_DATA", domiciliationDataPush)
                putExtra("DOM_PARAMS", params)
                putExtra("DOM_ANALYTICS", analytics)
            }.also {
                activity.startActivity(it)
            }
        }
        
        // The alert is dismissed in both branches, after the navigation has been started.
        showAlert.value = false
        contentActivity.removeView(composeView)
    }
}
