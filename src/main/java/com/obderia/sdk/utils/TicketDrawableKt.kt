@file:JvmName("TicketDrawableKt")

package com.obderia.sdk.utils

import android.view.View

/**
 * Replaces any existing background on this view.
 */
fun View.setTicketBkg() {
    background = TicketDrawable()
    // software layer so the paint's shadow layer is drawn
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
}
