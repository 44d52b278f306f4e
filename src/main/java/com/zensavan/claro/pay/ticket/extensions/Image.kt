package com.zensavan.claro.pay.ticket.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.zensavan.claro.pay.ticket.common_components.dto.Image
import com.zensavan.claro.pay.ticket.common_components.dto.Margin
import com.squareup.picasso.Picasso

@BindingAdapter("image")
fun ImageView.image(image: Image?) {
    // Only a null or unknown image hides the view; a later non-null image makes it visible again.
    if (image != null) visibility = View.VISIBLE
    when (image) {
        is Image.URL -> Picasso.get().load(image.url).into(this)
        is Image.Base64 -> setImageBitmap(image.encoded.decodeToBitmap())
        is Image.DrawableRes -> setImageResource(image.resId)
        else -> visibility = View.GONE
    }
    // Margins apply only when the parent's layout params support margins; otherwise they are
    // silently ignored.
    image?.margin?.let { margin: Margin ->
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin.left,
            margin.top,
            margin.right,
            margin.bottom
        )
    }
}

// Decodes a Base64 string (optionally prefixed by a data URI header) into a bitmap, or null on failure.
fun String.decodeToBitmap(): Bitmap? {
    try {
        // Taking the text after the last comma strips a "data:...;base64," header; a string with
        // no comma is decoded whole.
        val bytes = Base64.decode(split(",").last(), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: Exception) {
    }
    // Invalid Base64 and undecodable image bytes both end here, so callers only have to handle
    // null.
    return null
}
