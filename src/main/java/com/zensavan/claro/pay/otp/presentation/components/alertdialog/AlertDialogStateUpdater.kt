/*
 * Mutable builder for a changed copy of an AlertDialogState. Each var starts with the value from
 * the source state, and the update block reassigns only the ones it needs. build then copies the
 * source with every current value, so fields the block leaves alone keep their originals.
 */
package com.zensavan.claro.pay.otp.presentation.components.alertdialog

import com.zensavan.claro.pay.utilsclaro.model.Image

class AlertDialogStateUpdater (val alertDialogState: AlertDialogState){
    var icon: Image = alertDialogState.icon
    var title: String = alertDialogState.title
    var message: String? = alertDialogState.message
    var primaryButton: DialogButtonState = alertDialogState.primaryButton
    var secondaryButton: DialogButtonState? = alertDialogState.secondaryButton
    var onDismissRequest: () -> Unit = alertDialogState.onDismissRequest
    var closeButtonEnabled: Boolean = alertDialogState.closeButtonEnabled
    var onCloseButtonRequest: () -> Unit = alertDialogState.onCloseButtonRequest
    var buttonsLayout: ButtonsLayout = alertDialogState.buttonsLayout

    /**
     * Returns a new state and leaves alertDialogState unchanged. Calling build again after further
     * assignments returns another copy that reflects them.
     */
    fun build(): AlertDialogState {
        return alertDialogState.copy(
            icon = icon,
            title = title,
            message = message,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            onDismissRequest = onDismissRequest,
            closeButtonEnabled = closeButtonEnabled,
            onCloseButtonRequest = onCloseButtonRequest,
            buttonsLayout = buttonsLayout
        )
    }
}
