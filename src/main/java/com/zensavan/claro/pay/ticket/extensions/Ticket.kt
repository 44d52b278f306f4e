/*
 * View helpers for ticket screens: a ticket-shaped background, dp and sp conversions based on
 * system display metrics, and showing a value in a text or image view.
 */
package com.zensavan.claro.pay.ticket.extensions

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.zensavan.claro.pay.ticket.TicketDrawable
import com.zensavan.claro.pay.ticket.common_components.dto.Image

/** Set the background for a ticket view reusing the necessary configurations.*/
fun View.setTicketBkg() {
    background = TicketDrawable()
    // Render the ticket background with a software layer.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
}

/**
 * Uses the system display metrics, not the view's context; for example, 8.dp at density 2.0 gives
 * 16f pixels.
 */
val Int.dp get() = this * Resources.getSystem().displayMetrics.density

val Number.sp get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics)

/**
 * For a TextView the value must be a non-null String, and for an ImageView a non-null Image, or
 * the cast throws; other view types are left unchanged.
 */
fun View.showIfHasValue(value: Any?) {
    when (this) {
        is TextView -> {
            this.isVisible = true
            this.text = value as String
        }
        is ImageView -> {
            this.isVisible = true
            this.image(value as Image)
        }
    }
}
