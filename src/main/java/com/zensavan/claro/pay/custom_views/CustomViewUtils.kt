/*
 * Helpers for state-dependent outlines: the getColorForState pair reads a ColorStateList color for
 * an enabled and focused combination from a view or from two flags, and
 * buildRoundedRectangleStroke makes a transparent rounded rectangle with only a stroke.
 */
package com.zensavan.claro.pay.custom_views

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

fun ColorStateList.getColorForState(view: View) = getColorForState(
    view.isEnabled, view.isFocused
)

/**
 * A negative attribute id marks a state as absent, so (false, true) asks for not-enabled and
 * focused; if no entry matches, defaultColor is returned.
 */
fun ColorStateList.getColorForState(isEnabled: Boolean, isFocused: Boolean): Int =
    getColorForState(
        intArrayOf(
            if (isEnabled) android.R.attr.state_enabled else -android.R.attr.state_enabled,
            if (isFocused) android.R.attr.state_focused else -android.R.attr.state_focused
        ),
        defaultColor
    )

fun buildRoundedRectangleStroke(
    strokeWidth: Float,
    strokeColor: Int,
    cornerRadius: Float
) : Drawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(Color.TRANSPARENT)
        // The width is truncated to whole pixels, so 2.75f becomes 2.
        setStroke(strokeWidth.toInt(), strokeColor)
        setCornerRadius(cornerRadius)
    }
}
