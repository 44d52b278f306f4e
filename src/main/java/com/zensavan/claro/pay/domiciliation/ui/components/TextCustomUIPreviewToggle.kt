/*
 * Builds a click callback that flips the shared expanded state on each call.
 */
package com.zensavan.claro.pay.domiciliation.ui.components

import androidx.compose.runtime.MutableState

internal fun TextCustomUIPreviewToggle(expanded: MutableState<Boolean>): () -> Unit = {
    expanded.value = !expanded.value
}
