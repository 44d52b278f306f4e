/*
 * Immutable description of an alert dialog: its icon, texts, one or two buttons, close and dismiss
 * callbacks, and button layout.
 */
package com.zensavan.claro.pay.otp.presentation.components.alertdialog

import com.zensavan.claro.pay.utilsclaro.model.Image

/**
 * Only icon, title and primaryButton must be given.
 */
data class AlertDialogState(
    val icon: Image,
    val title: String,
    val message: String? = null,
    val primaryButton: DialogButtonState,
    val secondaryButton: DialogButtonState? = null,
    val onDismissRequest: () -> Unit = {},
    val closeButtonEnabled: Boolean = false,
    val onCloseButtonRequest: () -> Unit = {},
    val buttonsLayout: ButtonsLayout = ButtonsLayout.Default
)
