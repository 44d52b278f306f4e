/*
 * Shows feedback for domiciliation pushes inside an activity. domiciliationNotification decodes a
 * URL-encoded JSON push from the intent's "data" extra, builds one analytics bundle and branches
 * on a numeric type. Types 49 and 51 overlay a Compose alert built from an error config; types 50,
 * 52 and 53 show a snackbar styled from a snackbar config. showAlertRefusedPay repeats the alert
 * path for a push that is already parsed. The alert's confirm and the type 53 snackbar action
 * either send a back-to-home broadcast and call openDeeplink when already in the main activity, or
 * restart the given main activity class in a cleared task with the push data as extras.
 */
package com.zensavan.claro.pay.domiciliation.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush
import com.zensavan.claro.pay.domiciliation.ui.AlertGenericScreen
import com.zensavan.claro.pay.domiciliation.ui.components.DomiciliationTheme
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.snackbar.ClaroSnackbar
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig
import com.google.gson.Gson
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.utils.getRootView
import java.net.URLDecoder

/**
 * Shows the refused-payment alert for a parsed push and does nothing when the receiver is null.
 * isMainActivity decides what confirm does: call openDeeplink, or restart mainActivityClass, which
 * is read only in that restart case.
 */
fun <T : AppCompatActivity> T?.showAlertRefusedPay(
    domiciliationDataPush: DomiciliationDataPush?,
    type: Int,
    applicationId:String = "",
    isMainActivity: Boolean,
    mainActivityClass: Class<*>,
    openDeeplink: (microAppIDService: String?,
                   analytics: String?,
                   params: String?) -> Unit
) {
    if (this == null) return
    val notification = ErrorNotificationManager(this)
    // 51 is the payment limit alert, every other type uses the generic refused payment alert
    val errorResponse = notification.findTypeErrorByFlow(
        when (type) {
            49 -> "CP0011"
            51 -> "CP0010"
            else -> "CP0011"
        },
        "PagosProgramados"
    )

    // Both placeholder spellings are replaced, so a subject written with either form gets the
    // service name. A null serviceName substitutes empty text, and a null subject leaves title
    // null, which becomes an empty subject when the alert is built.
    val title =
        errorResponse?.subject?.replace(
            "[nombre del pago]",
            domiciliationDataPush?.serviceName ?: ""
        )?.replace("{nombrePago}",
            domiciliationDataPush?.serviceName ?: ""
        )


    // A ComposeView sized to fill its parent and added to android.R.id.content, so the alert
    // covers the whole screen without opening a dialog window.
    val composeView = ComposeView(this)
    val parentView = findViewById<ViewGroup>(android.R.id.content)

    composeView.layoutParams = android.view.ViewGroup.LayoutParams(
        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
        android.view.ViewGroup.LayoutParams.MATCH_PARENT
    )

    if (errorResponse != null) parentView.addView(composeView)

    // Compose state read inside the content block. It starts false and is set true only after
    // setContent, which makes the alert appear. Setting it false hides the alert before the view
    // is detached.
    val showDialog = mutableStateOf(false)

    composeView.setContent {
        DomiciliationTheme {
            if (showDialog.value) {
                // When no error matches the code, the ComposeView is never attached, so nothing
                // is drawn.
                errorResponse?.let {
                    // Each close path (onDismiss, onPositiveClick and the trailing lambda) hides
                    // the alert and removes the overlay. On confirm, the "params" query of
                    // microAppURL is extended with account, amount and product. For example,
                    // params a=1 with msisdn 555, amount 100 and productId 7 gives
                    // a=1&accountServiceProvider=555&paymentAmount=100&productId=7. Without a
                    // params query the result starts with "&".
                    AlertGenericScreen(
                        error = it.copy(subject = title ?: ""),
                        onDismiss = {
                            showDialog.value = false
                            parentView.removeView(composeView)
                        },
                        onPositiveClick = {
                            val micro = Uri.parse(domiciliationDataPush?.microAppURL ?: "")
                            val analytics = micro.getQueryParameter("analitycs")
                            val params = (micro.getQueryParameter("params") ?: "") +
                                    "&accountServiceProvider=${domiciliationDataPush?.msisdn ?: ""}&paymentAmount=${domiciliationDataPush?.amountInPayment ?: ""}&productId=${domiciliationDataPush?.productId ?: ""}"

                            if(isMainActivity){
                                // The broadcast action is prefixed with applicationId. It is sent
                                // before openDeeplink receives the service id, the analytics query
                                // value and the extended params.
                                sendBroadcast(Intent("${applicationId}.FCMService.PUSH_BACK_TO_HOME"))
                                openDeeplink.invoke(
                                    domiciliationDataPush?.microAppIDService,
                                    analytics,
                                    params
                                )
                            }else{
                                // Outside the main activity, NEW_TASK plus CLEAR_TASK discards the
                                // current task and starts mainActivityClass fresh. The push,
                                // params and analytics travel as extras for that activity to act
                                // on.
                                val intent = Intent(this, mainActivityClass).apply {
                                    flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    putExtra("DOMICILIATION_DATA", domiciliationDataPush)
                                    putExtra("DOM_PARAMS",params)
                                    putExtra("DOM_ANALYTICS",analytics)
                                }
                                startActivity(intent)
                            }
                            showDialog.value = false
                            parentView.removeView(composeView)
                        }
                    ) {
                        // Trailing lambda passed to AlertGenericScreen as a further close
                        // callback; like onDismiss, it hides the alert and detaches the overlay.
                        showDialog.value = false
                        parentView.removeView(composeView)
                    }
                }

            }
        }
    }
    showDialog.value = true

}

/**
 * Anchors the snackbar on the content view reached through getRootView. A null action becomes a
 * no-op lambda, so ClaroSnackbar always receives a callable.
 */
fun Activity.showSnackBar(
    title: String,
    message: String,
    bgColor: String,
    fgColor: String,
    durationMillis: Int,
    action: (() -> Unit)? = null
) {
    val snackbarAnchor =
        getRootView().findViewById<View>(android.R.id.content) as ViewGroup

    val snackbar = ClaroSnackbar.make(
        viewGroup = snackbarAnchor,
        title = title,
        message = message,
        action = action ?: {},
        bgColor = bgColor,
        fgColor = fgColor,
        duration = durationMillis
    )

    snackbar.show();
}

/**
 * Parses the push from the intent, shows the alert or snackbar that matches typeDom and logs a
 * "domiciliation" analytics event for it. The default openDeeplink does nothing, so callers
 * passing isMainActivity true must supply one for confirm to open anything.
 */
fun <T : AppCompatActivity> T.domiciliationNotification(
    typeDom: Int,
    intent: Intent,
    snackBarsConfig: SnackBarsConfig,
    applicationId: String = "",
    analyticsManager: AnalyticsManager,
    claroId: String,
    msisdnEncrypt: String,
    isMainActivity: Boolean,
    mainActivity: Class<*>,
    openDeeplink: (microAppIDService: String?,
                   analytics: String?,
                   params: String?) -> Unit = {_,_,_ ->


    }
) {

    // The "data" extra holds URL-encoded JSON. Decoding it as UTF-8 and parsing it with Gson gives
    // the push, and every later read treats that push as nullable.
    val value = URLDecoder.decode(intent.getStringExtra("data"), "UTF-8")
    val push = Gson().fromJson(value, DomiciliationDataPush::class.java)
    // One bundle is shared by every branch. Each branch puts action, and for alerts also alert_id,
    // just before logging, so a later put on the same key overwrites an earlier one.
    val bundle = bundleOf(
        "claro_id" to claroId,
        "msisdn" to msisdnEncrypt,
        "step" to "Home",
        "service_id" to push?.serviceId,
        "product_id" to push?.productId
    )
    // Types other than 49 to 53 show and log nothing; only the push parsing above runs.
    when (typeDom) {
        49, 51 -> {
            val notification = ErrorNotificationManager(this)
            // Same code mapping and flow as showAlertRefusedPay. The outer branch already limits
            // typeDom to 49 or 51 here.
            val errorResponse = notification.findTypeErrorByFlow(
                when (typeDom) {
                    49 -> "CP0011"
                    51 -> "CP0010"
                    else -> "CP0011"
                },
                "PagosProgramados"
            )

            val title =
                errorResponse?.subject?.replace(
                    "[nombre del pago]",
                    push?.serviceName ?: ""
                )?.replace("{nombrePago}",
                    push?.serviceName ?: ""
                )


            val composeView = ComposeView(this)
            val parentView = findViewById<ViewGroup>(android.R.id.content)

            composeView.layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )

            // The overlay is attached only when an error config was found. The analytics event
            // below is sent either way.
            if (errorResponse != null) parentView.addView(composeView)

            val showDialog = mutableStateOf(false)

            composeView.setContent {
                DomiciliationTheme {
                    if (showDialog.value) {
                        errorResponse?.let {
                            AlertGenericScreen(
                                error = it.copy(subject = title ?: ""),
                                onDismiss = {
                                    showDialog.value = false
                                    parentView.removeView(composeView)
                                },
                                onPositiveClick = {
                                    val micro = Uri.parse(push?.microAppURL ?: "")
                                    val analytics = micro.getQueryParameter("analitycs")
                                    val params = (micro.getQueryParameter("params") ?: "") +
                                            "&accountServiceProvider=${push?.msisdn ?: ""}&paymentAmount=${push?.amountInPayment ?: ""}&productId=${push?.productId ?: ""}"

                                    if(isMainActivity){
                                        sendBroadcast(Intent("${applicationId}.FCMService.PUSH_BACK_TO_HOME"))
                                        openDeeplink.invoke(
                                            push?.microAppIDService,
                                            analytics,
                                            params
                                        )
                                    }else{
                                        val intent = Intent(this, mainActivity).apply {
                                            flags =
                                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            putExtra("DOMICILIATION_DATA", push)
                                            putExtra("DOM_PARAMS",params)
                                            putExtra("DOM_ANALYTICS",analytics)
                                        }
                                        startActivity(intent)
                                    }
                                    showDialog.value = false
                                    parentView.removeView(composeView)
                                }
                            ) {
                                showDialog.value = false
                                parentView.removeView(composeView)
                            }
                        }

                    }
                }
            }
            showDialog.value = true
            // The two alert types differ only in error code and in alert_id. The action label and
            // event name are the same for both.
            if (typeDom == 49) {
                bundle.putString("action", "View Alert")
                bundle.putString(
                    "alert_id",
                    "Pago domiciliado no aplicado"
                )
                analyticsManager.invoke(
                    AnalyticsEvent(
                        name = "domiciliation",
                        params = bundle
                    )
                ).sendToFirebase()
            } else if (typeDom == 51) {
                bundle.putString("action", "View Alert")
                bundle.putString(
                    "alert_id",
                    "Pago domiciliado no aplicado por límite"
                )
                analyticsManager.invoke(
                    AnalyticsEvent(
                        name = "domiciliation",
                        params = bundle
                    )
                ).sendToFirebase()
            }
        }

        // The snackbar title comes from the push, and the message comes from a separate "data1"
        // extra. A missing config falls back to fixed colors and a duration of 0.
        50 -> {
            val title = push?.title ?: ""
            val data1 = intent.getStringExtra("data1")
            val config = snackBarsConfig.find("snackBarForDirectDebit", null, "")
            showSnackBar(
                title = title,
                message = data1 ?: "",
                bgColor = config?.bgColor ?: "#9dce5b",
                fgColor = config?.fgColor ?: "#000000",
                durationMillis = config?.timeMillis ?: 0,
                action = null
            )
            bundle.putString("action", "View snackbar Pago domiciliado hecho")
            analyticsManager.invoke(AnalyticsEvent(name = "domiciliation", params = bundle))
                .sendToFirebase()
        }

        // Same flow as type 50, with its own config key and action label and no snackbar action.
        52 -> {
            var title = push?.title ?: ""
            var data1 = intent.getStringExtra("data1")
            val config = snackBarsConfig.find("snackBarOneServiceOnDirectDebit", null, "")
            showSnackBar(
                title = title,
                message = data1 ?: "",
                bgColor = config?.bgColor ?: "#9dce5b",
                fgColor = config?.fgColor ?: "#000000",
                durationMillis = config?.timeMillis ?: 0,
                action = null
            )
            bundle.putString("action", "View snackbar Recordatorio Pago domiciliado")
            analyticsManager.invoke(AnalyticsEvent(name = "domiciliation", params = bundle))
                .sendToFirebase()
        }

        // The only snackbar type with a tap action. That action logs a click and then hands off
        // the way the alert's confirm does.
        53 -> {
            val title = push?.title ?: ""
            val data1 = intent.getStringExtra("data1")
            val config = snackBarsConfig.find("snackBarTwoOrMoreServicesOnDirectDebit", null, "")
            showSnackBar(
                title = title,
                message = data1 ?: "",
                bgColor = config?.bgColor ?: "#9dce5b",
                fgColor = config?.fgColor ?: "#000000",
                durationMillis = config?.timeMillis ?: 0,
                action = {
                    bundle.putString("action", "Click snackbar Revisar pagos domiciliados prox")
                    analyticsManager.invoke(AnalyticsEvent(name = "domiciliation", params = bundle))
                        .sendToFirebase()
                    var micro = Uri.parse(push?.microAppURL);
                    var analytics = micro.getQueryParameter("analitycs");
                    var params = micro.getQueryParameter("params");
                    if(isMainActivity){
                        // Unlike the alert path, params here is the raw "params" query with no
                        // account, amount or product appended.
                        sendBroadcast(Intent("${applicationId}.FCMService.PUSH_BACK_TO_HOME"))
                        openDeeplink.invoke(
                            push?.microAppIDService,
                            analytics,
                            params
                        )
                    }else{
                        val intent = Intent(this, mainActivity).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra("DOMICILIATION_DATA", push)
                            putExtra("DOM_PARAMS",params)
                            putExtra("DOM_ANALYTICS",analytics)
                        }
                        startActivity(intent)
                    }

                }
            )
            // The view event is logged right after the snackbar is shown. A later tap reuses this
            // bundle and overwrites action with the click label before logging again.
            bundle.putString("action", "View snackbar Recordatorio Pago domiciliado")
            analyticsManager.invoke(AnalyticsEvent(name = "domiciliation", params = bundle))
                .sendToFirebase()
        }
    }
}
