/*
 * Wraps a font resource id as a parcelable font choice, which has one case.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FontFamily:Parcelable {

    @Parcelize
    data class FontRes(val resId: Int): FontFamily()
}
