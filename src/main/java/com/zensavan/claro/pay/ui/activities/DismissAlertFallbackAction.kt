/*
 * Dismisses the alert the same way as the primary dismiss action: it clears the visibility flag,
 * then detaches the ComposeView from its container.
 */
package com.zensavan.claro.pay.ui.activities

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView

class DismissAlertFallbackAction(
    private val showAlert: MutableState<Boolean>,
    private val contentActivity: ViewGroup,
    private val composeView: ComposeView
) : () -> Unit {
    override fun invoke() {
        showAlert.value = false
        contentActivity.removeView(composeView)
    }
}
