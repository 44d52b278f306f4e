/*
 * Data-binding adapter that sets an optional background and then an optional tint on a
 * DividerView, each step skipped when its value is null.
 */
package com.zensavan.claro.pay.ticket.extensions

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.zensavan.claro.pay.ticket.common_components.dto.Background
import com.zensavan.claro.pay.ticket.common_components.dto.Color
import com.zensavan.claro.pay.ticket.ui.component.DividerView

@BindingAdapter("background", "backgroundTint")
fun DividerView.divider(background: Background?, backgroundTint: Color?) {
    // A color resource is first resolved to an int through the context, while a drawable resource
    // id is handed to setBackground as it is; null keeps the current background.
    when (background) {
        is Background.ColorRes -> this.setBackgroundColor(
            ContextCompat.getColor(
                context,
                background.resId
            )
        )
        is Background.DrawableRes -> this.setBackground(background.resId)
        else -> {}
    }

    // The tint step runs after the background step, and a null tint never touches the tint.
    when (backgroundTint) {
        is Color.Res -> setBackgroundTint(backgroundTint.resId)
        is Color.ColorString -> setBackgroundTintColor(backgroundTint.colorString)
        else -> {}
    }
}
