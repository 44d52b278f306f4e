/*
 * Closes the alert overlay by clearing the shared visibility flag and then removing the Compose
 * view from the activity's content container.
 */
package com.zensavan.claro.pay.fcm

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView

class AlertCloseAction(
    private val showAlert: MutableState<Boolean>,
    private val contentActivity: ViewGroup,
    private val composeView: ComposeView
) : () -> Unit {
    override fun invoke() {
        showAlert.value = false
        contentActivity.removeView(composeView)
    }
}
