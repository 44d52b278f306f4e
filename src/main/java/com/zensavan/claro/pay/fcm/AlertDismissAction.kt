/*
 * Dismiss action for the alert overlay, the same in effect as the close action: it hides the alert
 * through the shared flag and removes the Compose view from its container.
 */
package com.zensavan.claro.pay.fcm

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView

class AlertDismissAction(
    private val showAlert: MutableState<Boolean>,
    private val contentActivity: ViewGroup,
    private val composeView: ComposeView
) : () -> Unit {
    override fun invoke(): Unit {
        showAlert.value = false
        contentActivity.removeView(composeView)
    }
}
