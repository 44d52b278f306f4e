/*
 * Parcelable title and description pair, with an optional detail that defaults to empty and a bold
 * flag that defaults to false.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldTicket (
    val title: String,
    val description: String,
    val detail: String = "",
    val isBold: Boolean = false
):Parcelable
