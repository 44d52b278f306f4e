package com.zensavan.claro.pay.domiciliation.ui.components

/**
 * No-op text change handler for previews, so typing does nothing.
 */
internal val TextCustomUIPreviewOnValueChange = { _: String ->
    // Do nothing - preview only
}
