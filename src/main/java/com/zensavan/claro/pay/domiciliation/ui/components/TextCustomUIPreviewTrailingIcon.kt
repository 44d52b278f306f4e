/*
 * Builds a dropdown trailing arrow that reads the shared expanded state and points up while
 * expanded.
 */
package com.zensavan.claro.pay.domiciliation.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/**
 * The icon turns 180 degrees when expanded and 360 degrees, which looks unrotated, when collapsed.
 */
internal fun TextCustomUIPreviewTrailingIcon(expanded: MutableState<Boolean>): @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.KeyboardArrowDown,
        contentDescription = "Trailing icon for exposed dropdown menu",
        modifier = Modifier.rotate(if (expanded.value) 180f else 360f)
    )
}
