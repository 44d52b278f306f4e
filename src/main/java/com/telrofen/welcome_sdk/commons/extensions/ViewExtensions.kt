package com.telrofen.welcome_sdk.commons.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

private const val DOUBLE_CLICK_DELAY_MS = 1000L

/** Disables the view for a moment after a click so that a second tap doesn't act twice. */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, DOUBLE_CLICK_DELAY_MS)
}

/** Whether the field holds more than blanks. */
fun TextView.hasText(): Boolean = text.toString().isNotBlank()

/** Sets the text colour from a colour resource. */
fun applyTextColor(textView: TextView, @ColorRes colorRes: Int) {
    textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
}
