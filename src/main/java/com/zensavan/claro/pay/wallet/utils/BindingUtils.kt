/*
 * Formatting helpers for card layouts, plus an adapter that renders HTML text.
 */
package com.zensavan.claro.pay.wallet.utils

import android.os.Build
import android.text.Html

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

fun styleExpireDate(date: String): String {
    // Example: "1225" becomes "12/25".
    return date.take(2) + "/" + date.takeLast(2)
}

fun radioVisible(end: String): Boolean {
    return end != "-1"
}

@BindingAdapter("setFormatText")
fun AppCompatTextView.setHtmlFormat(param: String) {
    // The two-argument `fromHtml` exists only from API 24 (N).
    text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        Html.fromHtml(param)
    } else {
        Html.fromHtml(param, Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE)
    }
}
