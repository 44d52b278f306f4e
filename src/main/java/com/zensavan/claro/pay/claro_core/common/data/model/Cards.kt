/*
 * Holds one payment card's details for Moshi JSON mapping, and can be passed as a Parcelable or
 * Serializable. The bin property reads the JSON key "bins", and tokens is a mutable list of Token.
 */
package com.zensavan.claro.pay.claro_core.common.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Cards(

    @Json(name = "bins") var bin: String,
    @Json(name = "lastDigits") var lastDigits: String,
    @Json(name = "cvv") var cvv: String,
    @Json(name = "expirationDate") var expirationDate: String,
    @Json(name = "type") var type: String,
    @Json(name = "mark") var mark: String,
    @Json(name = "tokens") var tokens: MutableList<Token>

):Parcelable, Serializable
