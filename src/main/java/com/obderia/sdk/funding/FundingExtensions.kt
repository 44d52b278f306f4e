package com.obderia.sdk.funding

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows [text] as HTML (bold, links, line breaks) in this view. */
fun TextView.setTextFromHtml(text: String?) {
    setText(HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT))
}
