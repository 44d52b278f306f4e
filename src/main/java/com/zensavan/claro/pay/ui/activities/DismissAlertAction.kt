/*
 * Hides the alert by setting its shared visibility flag to false and then removing the hosting
 * ComposeView from the given container.
 */
package com.zensavan.claro.pay.ui.activities

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView

class DismissAlertAction(
    private val showAlert: MutableState<Boolean>,
    private val contentActivity: ViewGroup,
    private val composeView: ComposeView
) : () -> Unit {
    override fun invoke() {
        showAlert.value = false
        contentActivity.removeView(composeView)
    }
}
