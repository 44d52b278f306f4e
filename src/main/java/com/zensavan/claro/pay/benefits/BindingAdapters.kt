/*
 * Lets data-binding layouts load an image view's picture from a URL through Picasso.
 */
package com.zensavan.claro.pay.benefits

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso

@BindingAdapter("imageUrl")
fun AppCompatImageView.setImage(url: String?) {
    // A null or empty URL leaves the current image as it is and does not show the error icon.
    if (!url.isNullOrEmpty()) {
        Picasso.get()
            .load(url)
            .error(R.drawable.ic_icono_promociones)
            .into(this)
    }
}
