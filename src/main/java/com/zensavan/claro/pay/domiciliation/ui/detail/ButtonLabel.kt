/*
 * Draws the section's text as a bold 16sp label whose colour follows the shared enabledButton
 * flag. It is an invoke operator on RowScope, so it can be called inside a row-scoped content
 * lambda such as a button's.
 */
package com.zensavan.claro.pay.domiciliation.ui.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zensavan.claro.pay.domiciliation.ui.components.colorTextDisable
import com.obderia.sdk.core.domain.Section

internal class ButtonLabel(
    private val screenButtonUpdate: Section,
    private val enabledButton: MutableState<Boolean>
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = screenButtonUpdate.text,
            color = if (enabledButton.value) {
                Color.White
            } else {
                colorTextDisable
            },
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp
        )
    }
}
