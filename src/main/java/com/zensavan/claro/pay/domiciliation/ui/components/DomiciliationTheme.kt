/*
 * Wraps content in MaterialTheme so that its text styles default to typographyDomiciliation, which
 * renders in Roboto.
 */
package com.zensavan.claro.pay.domiciliation.ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun DomiciliationTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        typography = typographyDomiciliation
    ) {
        content()
    }
}
