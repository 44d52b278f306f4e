/*
 * Data-binding adapters that choose an icon and a text colour from numeric codes and render HTML
 * text.
 */
package com.zensavan.claro.pay.tnc

import android.graphics.Color

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.obderia.sdk.utils.setHtml

@BindingAdapter("setImage")
fun AppCompatImageView.setImage(type: Int?) {
    // A null type falls back to the transactions icon; types other than 0 or 1 leave the image
    // unchanged.
    type?.let {
        when (it) {
            0 -> {
                setImageResource(R.drawable.ic_transactions)
            }
            1 -> {
                setImageResource(R.drawable.ic_advice)
            }
        }
    } ?: setImageResource(R.drawable.ic_transactions)
}

@BindingAdapter("setColor")
fun AppCompatTextView.setColor(color: Int) {
    // Other codes leave the colour unchanged.
    when (color) {
        0 -> {
            this.setTextColor(Color.parseColor("#a6ce4e"))
        }
        1 -> {
            this.setTextColor(Color.parseColor("#9c9c9c"))
        }
    }
}

@BindingAdapter("formatText")
fun AppCompatTextView.formatText(text: String?) {
    // Null text leaves the view's current text in place.
    text?.let { setHtml(it) }
}
