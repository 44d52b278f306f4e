/*
 * Represents an image as one of three Parcelable forms (drawable resource id, encoded string or
 * URL), so a when over it can cover every case.
 */
package com.zensavan.claro.pay.utilsclaro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Image : Parcelable {
    @Parcelize
    data class DrawableRes(@androidx.annotation.DrawableRes val resId: Int) : Image()

    @Parcelize
    data class Base64(val encoded: String) : Image()

    @Parcelize
    data class URL(val url: String) : Image()
}
