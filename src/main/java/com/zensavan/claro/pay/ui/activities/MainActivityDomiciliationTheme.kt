/*
 * Wraps the domiciliation alert in DomiciliationTheme so that the alert composes inside that
 * theme. Every constructor argument is passed unchanged to a new MainActivityDomiciliationAlert,
 * which is invoked at once inside the theme lambda. A fresh alert holder is built on each
 * recomposition. This is harmless because the holder keeps only its constructor values and reads
 * visibility from the shared showAlert state.
 */
package com.zensavan.claro.pay.ui.activities

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush
import com.zensavan.claro.pay.domiciliation.ui.components.DomiciliationTheme
import com.zensavan.claro.pay.notification.dto.ErrorType

class MainActivityDomiciliationTheme(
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
            // The trailing () calls the alert's invoke operator. Without it the object would only
            // be constructed and nothing would be drawn.
            MainActivityDomiciliationAlert(
                showAlert = showAlert,
                errorType = errorType,
                title = title,
                contentActivity = contentActivity,
                composeView = composeView,
                domiciliationDataPush = domiciliationDataPush,
                isMainActivity = isMainActivity,
                activity = activity,
                applicationId = applicationId,
                mainActivityClass = mainActivityClass,
                mainActivity = mainActivity
            )()
        }
    }
}
