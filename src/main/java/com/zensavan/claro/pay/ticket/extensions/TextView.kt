/*
 * Data-binding adapters that set HTML text, a color string, a font size and a font family on a
 * TextView; the last three do nothing when given null.
 */
package com.zensavan.claro.pay.ticket.extensions

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.zensavan.claro.pay.ticket.common_components.dto.FontFamily
import com.zensavan.claro.pay.ticket.common_components.dto.FontSize

@BindingAdapter("textHTML")
fun TextView.setHtml(text: String) {
    // Below API 24 only the one-argument fromHtml exists; later versions use compact mode, which
    // separates block elements with single line breaks.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        @Suppress("DEPRECATION")
        this.text = Html.fromHtml(text)
    } else {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    }
}

@BindingAdapter("textColor")
fun TextView.setTextColor(color: String?) {
    // Null or blank strings keep the current color; any other string must be in a form
    // Color.parseColor accepts, or it throws IllegalArgumentException.
    if (color == null || color.isBlank() || color.isEmpty()) return
    setTextColor(Color.parseColor(color))
}

@BindingAdapter("fontSize")
fun TextView.setFontSize(size: FontSize?) {
    // FontSize.Size uses its own unit, while DimenRes passes pixels from getDimension with the
    // pixel unit, so it is not scaled a second time.
    when (size) {
        is FontSize.Size -> setTextSize(size.unit, size.size)
        is FontSize.DimenRes -> setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size.resId))
        else -> {}
    }
}

@BindingAdapter("fontFamily")
fun TextView.setFontFamily(family: FontFamily?) {
    // Only font resources are applied; any other or null family keeps the current typeface.
    when (family) {
        is FontFamily.FontRes -> typeface = ResourcesCompat.getFont(context, family.resId)
        else -> {}
    }
}
