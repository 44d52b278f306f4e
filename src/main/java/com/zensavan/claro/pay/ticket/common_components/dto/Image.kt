/*
 * Describes an image by one of three sources (a URL string, Base64 text or a drawable resource
 * id), each with an optional margin. Because the hierarchy is sealed, a when can cover every case,
 * and because it is Parcelable, values can travel in a Bundle.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Image(open val margin: Margin?) : Parcelable {

    @Parcelize
    data class URL(
        val url: String,
        override val margin: Margin? = null
    ) : Image(margin = margin)

    @Parcelize
    data class Base64(
        val encoded: String,
        override val margin: Margin? = null
    ) : Image(margin = margin)

    @Parcelize
    data class DrawableRes(
        @androidx.annotation.DrawableRes
        val resId: Int,
        override val margin: Margin? = null
    ) : Image(margin = margin)
}
