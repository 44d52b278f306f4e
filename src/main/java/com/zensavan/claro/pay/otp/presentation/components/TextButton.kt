/*
 * Wraps Material's TextButton as an underlined text link with the same parameters and defaults as
 * the other buttons here. The enabled flag chooses the label style and is passed on, so the button
 * ignores taps when it is false.
 */
package com.zensavan.claro.pay.otp.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.zensavan.claro.pay.otp.presentation.components.alertdialog.secondaryButtonDisabledTextStyle
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.secondaryButtonTextStyle

@Composable
fun TextButton(
    text: String = "Continuar",
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    val color = if (enabled) Color.Black else Color(0xFFD6D6D6)
    val padding = 10.dp
    // This call goes to the Material TextButton and not back into this function, because it passes
    // contentPadding and a content lambda, which this function's signature does not take.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = PaddingValues(20.dp, padding)
    ) {
        val textStyle = if (enabled)secondaryButtonTextStyle else secondaryButtonDisabledTextStyle
        Text(
            text = text,
            style = textStyle,
            textDecoration = TextDecoration.Underline
        )
    }
}
