package com.zensavan.claro.pay.domiciliation.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block for previews, adding no accessibility properties.
 */
internal val TextCustomUIPreviewClearSemantics: SemanticsPropertyReceiver.() -> Unit = {
    // Clear semantic properties - preview only
}
