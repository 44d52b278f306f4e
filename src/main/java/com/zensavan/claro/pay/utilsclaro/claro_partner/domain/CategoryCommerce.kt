/*
 * Parcelable commerce category holding a numeric id, a display name, and an operation group that
 * defaults to empty.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryCommerce(
    val id: Int,
    val nameCategory: String,
    val groupOperation: String = ""
) : Parcelable
