/*
 * Draws a generic alert from errorType while the shared showAlert state is true, and wires its
 * dismiss, positive and negative buttons to action objects. The caller owns the MutableState. The
 * dismiss, positive and fallback actions all receive the same showAlert instance that this
 * composable reads. The positive action also gets the push data and navigation inputs. Nothing is
 * drawn when errorType is null, even if showAlert is true.
 */
package com.zensavan.claro.pay.ui.activities

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush
import com.zensavan.claro.pay.domiciliation.ui.AlertGenericScreen
import com.zensavan.claro.pay.notification.dto.ErrorType

class MainActivityDomiciliationAlert(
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
        // Reading showAlert.value during composition subscribes to it, so any change to the state
        // recomposes this block and shows or removes the alert.
        if (showAlert.value) {
            errorType?.let { error ->
                AlertGenericScreen(
                    error.copy(subject = title ?: ""),
                    onDismiss = DismissAlertAction(showAlert, contentActivity, composeView),
                    onPositiveClick = DomiciliationOpenAction(
                        domiciliationDataPush = domiciliationDataPush,
                        isMainActivity = isMainActivity,
                        activity = activity,
                        applicationId = applicationId,
                        mainActivityClass = mainActivityClass,
                        showAlert = showAlert,
                        contentActivity = contentActivity,
                        composeView = composeView,
                        mainActivity = mainActivity
                    ),
                    onNegativeClick = DismissAlertFallbackAction(showAlert, contentActivity, composeView)
                )
            }
        }
    }
}
