/*
 * Label and click callback for a single dialog button.
 */
package com.zensavan.claro.pay.otp.presentation.components.alertdialog

data class DialogButtonState(
    val text: String,
    val onClick: () -> Unit
)
