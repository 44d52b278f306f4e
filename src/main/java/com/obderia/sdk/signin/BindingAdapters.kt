package com.obderia.sdk.signin

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.obderia.sdk.utils.setHtml

/**
 * Binds the textHTML attribute and renders the string as HTML.
 */
@BindingAdapter("textHTML")
fun AppCompatTextView.setTextHtml(text: String) {
    setHtml(text)
}
