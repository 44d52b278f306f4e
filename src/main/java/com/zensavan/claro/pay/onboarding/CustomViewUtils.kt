/*
 * Helpers for custom views: one picks a ColorStateList color from a view's enabled and focused
 * flags, and the other builds a transparent rounded rectangle drawn only as a stroke.
 */
package com.zensavan.claro.pay.onboarding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.Px

public fun ColorStateList.getColorForState(view: View) = getColorForState(view.isEnabled, view.isFocused)

public fun ColorStateList.getColorForState(isEnabled: Boolean, isFocused: Boolean): Int {
    // A negated attribute id marks the state as absent, so a disabled view matches selectors that
    // require state_enabled to be false.
    val enabled = if (isEnabled) android.R.attr.state_enabled else -android.R.attr.state_enabled
    val focused = if (isFocused) android.R.attr.state_focused else -android.R.attr.state_focused

    val states = intArrayOf(enabled, focused)

    // Returns defaultColor when no state set in the list matches.
    return this.getColorForState(states, defaultColor)
}

public fun buildRoundedRectangleStroke(@Dimension strokeWidth: Float, @ColorInt strokeColor: Int, @Px cornerRadius: Float): Drawable {
    val shape = GradientDrawable()
    shape.shape = GradientDrawable.RECTANGLE
    shape.setColor(Color.TRANSPARENT)
    // The stroke width is truncated, so 1.9 becomes 1 pixel.
    shape.setStroke(strokeWidth.toInt(), strokeColor)
    shape.cornerRadius = cornerRadius
    return shape
}
