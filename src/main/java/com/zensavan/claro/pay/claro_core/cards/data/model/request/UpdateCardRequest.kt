package com.zensavan.claro.pay.claro_core.cards.data.model.request

import com.squareup.moshi.Json

/**
 * Body of cardmanagement/v1/updateCard; esPrincipal is "1" for the default card, "0" otherwise.
 */
data class UpdateCardRequest(
        @Json(name = "appVersion")
        val appVersion: String,
        @Json(name = "externalId")
        val externalId: String,
        @Json(name = "latitude")
        val latitude: String? = null,
        @Json(name = "longitude")
        val longitude: String? = null,
        @Json(name = "msisdn")
        val mdn: String,
        @Json(name = "cardId")
        val cardId: String,
        @Json(name = "esPrincipal")
        val esPrincipal: String,
        @Json(name = "nombre")
        val nombre: String,
        @Json(name = "color")
        val color: String,
        @Json(name = "alias")
        val alias: String,
        @Json(name = "clientId")
        val clientId: String
)
