/*
 * Lets layouts bind a setTextFromHtml attribute on AppCompatTextView, parsing the string as HTML
 * in legacy mode before showing it.
 */
package com.zensavan.claro.pay.msisdn

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("setTextFromHtml")
fun AppCompatTextView.setTextFromHtml(text: String) {
    text.let {
        val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        this.text = html
    }

}
