/*
 * Closed set of button arrangements that a dialog state can choose between.
 */
package com.zensavan.claro.pay.otp.presentation.components.alertdialog

sealed interface ButtonsLayout {
    object VerticalWithSecondaryAsText : ButtonsLayout
    object Default : ButtonsLayout
}
