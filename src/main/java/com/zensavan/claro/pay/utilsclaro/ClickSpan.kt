/*
 * Makes the first occurrence of a phrase in a TextView's text clickable. clicking wraps that
 * phrase in a span, sets the text, and installs LinkMovementMethod so taps reach the span. Each
 * tap is forwarded to a no-argument callback.
 */
package com.zensavan.claro.pay.utilsclaro

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickSpan(private val listener: OnClickListener?) : ClickableSpan() {
    companion object {
        fun clicking(
            view: TextView,
            text: String, clickableText: String,
            listener: OnClickListener?
        ) {
            val span = ClickSpan(listener)
            // Only the first match is linked. If clickableText is absent, start is -1 and setSpan
            // throws for the negative range.
            val start = text.indexOf(clickableText)
            val end = start + clickableText.length
            val spannableString = SpannableString.valueOf(text)
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spannableString
            if (view.movementMethod !is LinkMovementMethod) {
                view.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    interface OnClickListener {
        fun onClick()
    }

    override fun onClick(widget: View) {
        listener?.onClick()
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        // Replaces only the colour that super set, so the underline stays.
        paint.color = Color.rgb(65, 105, 225)
    }
}
