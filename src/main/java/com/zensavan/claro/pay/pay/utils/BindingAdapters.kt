/*
 * Maps custom layout attributes onto view setup so that data-binding expressions can drive
 * opacity, images, HTML-formatted labels and the stores grid. Generated binding code calls each
 * adapter whenever its bound value changes. The adapters keep no state of their own, so each call
 * works only on the view it is given.
 */
package com.zensavan.claro.pay.pay.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.pay.R
import com.zensavan.claro.pay.pay.ui.adapter.StoresAdapter
import com.zensavan.claro.pay.pay.ui.dialogs.DecoratorRecycler
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.obderia.sdk.utils.requireActivity

@BindingAdapter("setalpha")
fun AppCompatTextView.setDrawableLeft(isActive: Boolean) {
    // Inactive text is drawn at 0.38 alpha, so it stays visible but dimmed.
    alpha = if (isActive) 1.0f else 0.38f
}

/** No code drawn (none yet, cancelled, or no Play Services to draw it: PayViewModel posts null) leaves the image empty. */
@BindingAdapter("bitmap")
fun ImageView.setBitmap(bitmap: Bitmap?) {
    val drawable = BitmapDrawable(resources, bitmap)
    setImageDrawable(drawable)
}

@BindingAdapter("isQrCode")
fun isQrCode(view: AppCompatTextView, isQrCode: Boolean) {
    // Both strings are parsed as HTML in legacy mode, so markup in the resources shows as styled
    // text.
    if(isQrCode)
        view.text = HtmlCompat.fromHtml(view.context.getString(R.string.lbl_change_qr_code), HtmlCompat.FROM_HTML_MODE_LEGACY)
    else
        view.text = HtmlCompat.fromHtml(view.context.getString(R.string.lbl_change_barcode), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter("setLogo")
fun AppCompatImageView.setLogoImage(pathParam: String) {
    // An empty path skips the network request and shows ic_alerta instead.
    if (pathParam.isNotEmpty()) {
        try {
            // The image is shrunk to fit inside 220 by 110 with its aspect ratio kept, and smaller
            // images are never enlarged: 440x110 becomes 220x55, while 100x50 stays as it is.
            val picasso: RequestCreator = Picasso.get()
                .load(pathParam)
                .resize(220, 110)
                .onlyScaleDown()
                .centerInside()
            picasso.into(this)
        } catch (e: Exception) {
            // Only exceptions thrown while the request is built or started reach here; they are
            // printed and the view keeps its current image.
            e.printStackTrace()
        }
    } else {
        setImageResource(R.drawable.ic_alerta)
    }
}

@BindingAdapter("setAdapterAndConfig")
fun RecyclerView.setAdapterAndConfig(bussinesAdapter: StoresAdapter) {
    // The grid and DecoratorRecycler both use 3 columns, so change them together.
    val gridLayoutManager = GridLayoutManager(requireActivity().baseContext, 3, GridLayoutManager.VERTICAL, false)
    // Each call adds one more decoration, while the layout manager and adapter are replaced.
    addItemDecoration(DecoratorRecycler(3, requireActivity()))
    layoutManager = gridLayoutManager
    adapter = bussinesAdapter
}

@BindingAdapter("setUnderline")
fun AppCompatTextView.setUnderline(valueParam: String) {
    // Text comes from pay_commerce_copy parsed as HTML.
    text = HtmlCompat.fromHtml(context.getString(R.string.pay_commerce_copy), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
