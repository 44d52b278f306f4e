/*
 * Runs when the domiciliation alert's positive button is pressed. It builds deeplink parameters
 * from the push's micro-app URL and fields. Then it either opens the micro-app in place or
 * restarts the main activity carrying that data. Which path runs depends on isMainActivity. Both
 * paths end by hiding the alert and removing its Compose view, so the overlay closes whichever
 * route is taken.
 */
package com.zensavan.claro.pay.fcm

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush

class AlertConfirmAction(
    private val domiciliationDataPush: DomiciliationDataPush?,
    private val isMainActivity: Boolean,
    private val activity: AppCompatActivity,
    private val applicationId: String,
    private val mainActivityClass: Class<*>,
    private val showAlert: MutableState<Boolean>,
    private val contentActivity: ViewGroup,
    private val composeView: ComposeView,
    private val receiver: UserReceiver,
    private val hostActivity: AppCompatActivity
) : () -> Unit {

    override fun invoke() {
        // With no push data, microAppURL is null, so an empty address is parsed instead and the
        // query parameters read as null.
        val uri = Uri.parse(domiciliationDataPush?.microAppURL ?: "")
        val analitycs = uri.getQueryParameter("analitycs")
        // Missing values are written as empty text, e.g.
        // "&accountServiceProvider=&paymentAmount=&productId=".
        val params = "${uri.getQueryParameter("params") ?: ""}&accountServiceProvider=${domiciliationDataPush?.msisdn ?: ""}&paymentAmount=${domiciliationDataPush?.amountInPayment ?: ""}&productId=${domiciliationDataPush?.productId ?: ""}"
        // Already on the main screen: broadcast a return-to-home signal named after the
        // application id, then hand the deeplink to the receiver together with the host activity.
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
            // Elsewhere: NEW_TASK together with CLEAR_TASK discards the current task, so the main
            // activity starts fresh and can read the three extras.
            val intent = Intent(activity, mainActivityClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // A null value still adds the key.
                putExtra("DOMICILIATION_DATA", domiciliationDataPush)
                putExtra("DOM_PARAMS", params)
                putExtra("DOM_ANALYTICS", analitycs)
            }
            activity.startActivity(intent)
        }
        // Runs after either branch, so the alert closes even while the main activity is being
        // restarted.
        showAlert.value = false
        contentActivity.removeView(composeView)
    }
}
