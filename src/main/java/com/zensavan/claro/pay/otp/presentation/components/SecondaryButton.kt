/*
 * Draws an outlined, white, pill-shaped Material button with the same parameters and defaults as
 * PrimaryButton. The enabled flag is read in three places: the border color and width are worked
 * out before the button is built, and the label style is chosen inside it. Toggling the flag
 * therefore restyles the whole control in one recomposition.
 */
package com.zensavan.claro.pay.otp.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zensavan.claro.pay.otp.presentation.components.alertdialog.secondaryButtonDisabledTextStyle
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.secondaryButtonTextStyle

/**
 * Outlined counterpart of PrimaryButton; the label shown is the text argument.
 */
@Composable
fun SecondaryButton(
    text: String = "Continuar",
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {

    // When enabled the border is black and 1dp wide; when disabled it is 2dp wide in the same
    // light grey as PrimaryButton's disabled background.
    val strokeColor = if(enabled) Color.Black else Color(0xFFD6D6D6)
    val strokeWidth = if(enabled) 1 else 2

    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(50),
        border = BorderStroke(strokeWidth.dp, strokeColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.White
        ),
        contentPadding = PaddingValues(20.dp, 10.dp)
    ) {
        // Shows the text parameter.
        Text(
            text = text,
            style = if (enabled)secondaryButtonTextStyle else secondaryButtonDisabledTextStyle
        )
    }
}
