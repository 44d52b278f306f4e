/*
 * Outermost composable for the domiciliation alert, wrapping the alert body in DomiciliationTheme
 * so the alert screen takes that theme's styling. It holds no logic of its own. Every constructor
 * value passes straight into AlertContent in the same order, so a new parameter must be threaded
 * through both classes and on to the actions.
 */
package com.zensavan.claro.pay.fcm

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush
import com.zensavan.claro.pay.domiciliation.ui.components.DomiciliationTheme
import com.zensavan.claro.pay.notification.dto.ErrorType

class DomiciliationThemeContent(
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
        // A new AlertContent is built on each recomposition. Visibility survives because showAlert
        // is the shared MutableState, not a field of this class.
        DomiciliationTheme(
            content = AlertContent(
                showAlert,
                errorType,
                title,
                contentActivity,
                composeView,
                domiciliationDataPush,
                isMainActivity,
                activity,
                applicationId,
                mainActivityClass,
                receiver,
                hostActivity
            )
        )
    }
}
