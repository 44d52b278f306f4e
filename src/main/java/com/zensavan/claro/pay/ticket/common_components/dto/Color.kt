/*
 * Gives a color either as a resource id or as a raw color string.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Color: Parcelable {
    @Parcelize
    data class Res(val resId:Int):Color()
    @Parcelize
    data class ColorString(val colorString:String):Color()
}
