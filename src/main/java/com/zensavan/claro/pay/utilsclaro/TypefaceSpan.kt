/*
 * Applies a given typeface to a text range during both measuring and drawing, so the measured
 * width matches the painted text. Subpixel text positioning is switched on at the same time. A
 * null typeface leaves the paint untouched in both passes.
 */
package com.zensavan.claro.pay.utilsclaro

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Style the specified [Spannable] region with a different font.
 */
class TypefaceSpan(private val mTypeface: Typeface?) : MetricAffectingSpan() {
    override fun updateMeasureState(p: TextPaint) {
        if (mTypeface != null) {
            p.typeface = mTypeface
            p.flags = p.flags or Paint.SUBPIXEL_TEXT_FLAG
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        if (mTypeface != null) {
            tp.typeface = mTypeface
            tp.flags = tp.flags or Paint.SUBPIXEL_TEXT_FLAG
        }
    }

}
