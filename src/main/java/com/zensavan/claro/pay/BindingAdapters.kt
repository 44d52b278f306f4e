/*
 * Data-binding adapters that map layout attributes onto views. A Base64 string becomes a bitmap
 * drawable, an amount string becomes a currency label, and an operation group name picks a logo
 * drawable. Each adapter stands alone and is called by generated binding code when its bound value
 * changes.
 */
package com.zensavan.claro.pay

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

@BindingAdapter("userPhoto")
fun ImageView.setBitmap(photo: String?) {
    // A null photo leaves the current image unchanged.
    photo?.let {
        val decodedString: ByteArray = Base64.decode(it, Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        val mutableImage = BitmapDrawable(resources, decodedByte)
        this.setImageDrawable(mutableImage)
    }
}

@BindingAdapter("setAmountTotal")
fun AppCompatTextView.setAmountTotal(valueParam: String?) {
    valueParam?.let {
        // The string is inserted as given with no numeric formatting, so "150.00" becomes "$150.00
        // MXN".
        val value = String.format("$%s MXN", it)
        text = value
    }
}

@BindingAdapter("android:src")
fun ImageView.setImageViewResource(groupOperation: String? = null) {
    // Matching is exact and case-sensitive, so null or any unlisted value, such as "servicios",
    // falls back to the generic profile logo.
    val imageId: Int =
        when (groupOperation) {
            "SERVICIOS" -> R.drawable.ic_logo_servicios
            "ESPACIOS" -> R.drawable.ic_logo_local
            "PROFESIONES" -> R.drawable.ic_logo_profesional
            "OFICIOS" -> R.drawable.ic_logo_oficio
            "ALIMENTOS" -> R.drawable.ic_logo_abarrotes
            else -> R.drawable.ic_logo_mi_perfil_otros
        }
    setImageResource(imageId)
}
