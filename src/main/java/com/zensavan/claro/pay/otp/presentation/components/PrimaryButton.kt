/*
 * Draws a pill-shaped, dark filled Material button whose label and click handler come from the
 * caller. Every parameter has a default, so a bare call shows "Continuar" and does nothing when
 * tapped. The enabled flag sets both the button's own disabled background and which imported label
 * style is used.
 */
package com.zensavan.claro.pay.otp.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zensavan.claro.pay.otp.presentation.components.alertdialog.primaryButtonDisabledTextStyle
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.primaryButtonTextStyle

@Composable
fun PrimaryButton(
    text: String = "Continuar",
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(0xFF0E0E0E),
            disabledBackgroundColor = Color(0xFFD6D6D6)
        ),
        contentPadding = PaddingValues(15.dp, 10.dp)

    ) {
        Text(
            text = text,
            style = if (enabled)primaryButtonTextStyle else primaryButtonDisabledTextStyle
        )
    }
}
