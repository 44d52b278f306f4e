/*
 * Draws a 24dp black close icon button. Its click sets both shared flags, enabled and
 * enabledButton, to true and changes no other state, so anything reading those flags reacts on the
 * next recomposition.
 */
package com.zensavan.claro.pay.domiciliation.ui.detail

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

internal class ClearIconButton(
    private val enabled: MutableState<Boolean>,
    private val enabledButton: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = {
                enabled.value = true
                enabledButton.value = true

            },
            modifier = Modifier
                .clearAndSetSemantics { }
                .size(24.dp),
            content = {
                Icon(
                    painter = painterResource(id = com.zensavan.claro.pay.core.R.drawable.ic_close),
                    contentDescription = "Icono de cerrar",
                    tint = Color.Black
                )
            }
        )
    }
}
