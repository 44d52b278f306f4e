/*
 * Describes a background as either a color or a drawable resource id; both cases are Parcelable
 * through @Parcelize.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Background: Parcelable {
    @Parcelize
    data class ColorRes(
        val resId: Int
    ): Background()
    @Parcelize
    data class DrawableRes(
        val resId: Int
    ): Background()
}
