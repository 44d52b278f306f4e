/*
 * Draws the update button's label inside a Compose row. Its text comes from the Section, and its
 * color comes from a shared enabled flag. The flag is a MutableState that is read during
 * composition, so changing it recomposes the label between white and the disabled color.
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

internal class DetailPaqRecUpdateLabel(
    private val screenButtonUpdate: Section,
    private val enabled: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(
            text = screenButtonUpdate.text,
            color = if (detailPaqRecEnabled(enabled)) Color.White else colorTextDisable,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp
        )
    }
}

/**
 * This reads enabled.value inside the composable, which subscribes the label to changes of the
 * flag. Only this file can call it.
 */
private fun detailPaqRecEnabled(enabled: MutableState<Boolean>): Boolean = enabled.value
