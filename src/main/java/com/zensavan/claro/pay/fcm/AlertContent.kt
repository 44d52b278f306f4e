/*
 * Composable body of the domiciliation alert. While the shared flag is true and an error type
 * exists, it shows the generic alert screen wired to three actions. Dismiss and close only hide
 * the overlay, while confirm also routes to the micro-app or the main activity. The action objects
 * are rebuilt on each recomposition from the constructor values.
 */
package com.zensavan.claro.pay.fcm

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush
import com.zensavan.claro.pay.domiciliation.ui.AlertGenericScreen
import com.zensavan.claro.pay.notification.dto.ErrorType

class AlertContent(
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
    private val receiver: UserReceiver,
    private val hostActivity: AppCompatActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading showAlert.value here subscribes the composition to it, so any action that sets
        // it false recomposes this body to nothing.
        if (showAlert.value) {
            // A null errorType renders nothing, even while showAlert is true.
            errorType?.let {
                // The error's subject is replaced by the title, or by empty text when the title is
                // null. All three callbacks share the same flag, container and view, so each one
                // closes this same overlay.
                AlertGenericScreen(
                    error = it.copy(subject = title.orEmpty()),
                    onDismiss = AlertDismissAction(
                        showAlert,
                        contentActivity,
                        composeView
                    ),
                    onPositiveClick = AlertConfirmAction(
                        domiciliationDataPush,
                        isMainActivity,
                        activity,
                        applicationId,
                        mainActivityClass,
                        showAlert,
                        contentActivity,
                        composeView,
                        receiver,
                        hostActivity

                    ),
                    onCloseClick = AlertCloseAction(
                        showAlert,
                        contentActivity,
                        composeView
                    )
                )
            }
        }
    }
}
