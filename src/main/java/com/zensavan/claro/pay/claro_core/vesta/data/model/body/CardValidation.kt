/*
 * Parcelable request body pairing a temporary token with a card's CVV and expiration date,
 * serialized by Moshi.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.model.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardValidation(
    @Json(name = "temporaryToken") var temporaryToken: String,
    @Json(name = "cvv") var cvv: String,
    @Json(name = "expirationDate") var expirationDate: String
) : Parcelable
