package com.zensavan.claro.pay.claro_core.common.data.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a token can travel in an Intent or Bundle.
 */
@Parcelize
data class Token(
    @Json(name = "platform" ) var platform:String,
    @Json(name = "value"    ) var value:String
) : Parcelable
