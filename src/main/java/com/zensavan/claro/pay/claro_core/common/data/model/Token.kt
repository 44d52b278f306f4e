package com.zensavan.claro.pay.claro_core.common.data.model

import android.os.Parcelable

import com.squareup.moshi.Json
import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable and Serializable so a token can travel in an Intent or Bundle, alone or inside a card.
 */
@Parcelize
data class Token(
    @Json(name = "platform" ) var platform:String,
    @Json(name = "value"    ) var value:String
) : Parcelable, Serializable
