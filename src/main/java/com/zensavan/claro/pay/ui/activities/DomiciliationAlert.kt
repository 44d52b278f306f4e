/*
 * Draws a Compose alert for a domiciliation push while showAlert is true. Every exit (positive,
 * negative or dismiss) sets showAlert to false and removes composeView from contentActivity. The
 * negative action reads analitycs and params from the push's micro app URL and appends msisdn,
 * amount and product id. It then either broadcasts a back-to-home action and opens the deeplink on
 * the main activity, or starts mainActivityClass in a fresh task with the data as extras.
 */
package com.zensavan.claro.pay.ui.activities

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView

import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush
import com.zensavan.claro.pay.domiciliation.ui.AlertGenericScreen
import com.zensavan.claro.pay.domiciliation.ui.components.DomiciliationTheme
import com.zensavan.claro.pay.notification.dto.ErrorType

class DomiciliationAlert(
    private val showAlert: MutableState<Boolean>,
    private val errorType: ErrorType?,
    private val title: String?,
    private val contentActivity: ViewGroup,
    private val composeView: ComposeView,
    private val domiciliationDataPush: DomiciliationDataPush?,
    private val isMainActivity: Boolean,
    private val activity: AppCompatActivity,
    private val applicationId: String,
    private val mainActivityClass: Class<*>,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke() {
        DomiciliationTheme {
            // Once showAlert turns false, the next recomposition draws nothing.
            if (showAlert.value) {
                // A null errorType draws nothing, even while showAlert is true.
                errorType?.let {
                    // The error is copied with its subject set to title, or empty when title is
                    // null. In the negative action, URL params a=1 with msisdn 55, amount 10 and
                    // productId 7 yields
                    // a=1&accountServiceProvider=55&paymentAmount=10&productId=7. With no params
                    // query, the string begins with &.
                    AlertGenericScreen(
                        error = it.copy(
                            subject = title ?: ""
                        ),
                        onPositiveClick = {
                            showAlert.value = false
                            contentActivity.removeView(composeView)
                        },
                        onNegativeClick = {
                            val uri: Uri = Uri.parse(
                                domiciliationDataPush?.microAppURL
                            )
                            val analytics: String? = uri.getQueryParameter("analitycs")
                            val paramsMicroapp = uri.getQueryParameter("params")

                            // Append the push payment data to the micro app params
                            val params = "${paramsMicroapp ?: ""}&accountServiceProvider=" +
                                    "${domiciliationDataPush?.msisdn ?: ""}&paymentAmount=" +
                                    "${domiciliationDataPush?.amountInPayment ?: ""}&productId=" +
                                    (domiciliationDataPush?.productId ?: "")

                            if (isMainActivity) {
                                // The broadcast action is the applicationId followed by
                                // .FCMService.PUSH_BACK_TO_HOME.
                                activity.sendBroadcast(
                                    Intent("$applicationId.FCMService.PUSH_BACK_TO_HOME")
                                )
                                // Opens the micro app on the running main activity with the
                                // service id, the analitycs value and the appended params.
                                mainActivity.openSendDeeplink(
                                    domiciliationDataPush?.microAppIDService,
                                    analytics,
                                    params
                                )
                            } else {
                                // Outside the main activity, the push data travels as extras to a
                                // new instance of mainActivityClass.
                                activity.startActivity(
                                    Intent(activity, mainActivityClass).apply {
                                        // NEW_TASK together with CLEAR_TASK clears the existing
                                        // task, so the started activity becomes its root.
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        putExtra("DOMICILIATION_DATA", domiciliationDataPush)
                                        // DOM_PARAMS carries the appended params and DOM_ANALYTICS
                                        // the analitycs query value.
                                        putExtra("DOM_PARAMS", params)
                                        putExtra("DOM_ANALYTICS", analytics)
                                    }
                                )
                            }
                            showAlert.value = false
                            contentActivity.removeView(composeView)
                        },
                        onDismiss = {
                            showAlert.value = false
                            contentActivity.removeView(composeView)
                        }
                    )
                }
            }
        }
    }
}
