/*
 * Request body for creating a card, serialized by Moshi; it nests the card details as a CardCreate
 * under card.
 */
package com.zensavan.claro.pay.claro_core.cards.data.model.request

import com.squareup.moshi.Json

data class CreateCardRequest(
        @Json(name = "appVersion")
        val appVersion: String,
        @Json(name = "externalId")
        val externalId: String,
        @Json(name = "latitude")
        val latitude: String = "0.0",
        @Json(name = "longitude")
        val longitude: String = "0.0",
        @Json(name = "msisdn")
        val msisdn: String,
        @Json(name = "isDefault")
        val isDefault: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "color")
        val color: String,
        @Json(name = "cardName")
        val cardName: String = "",
        @Json(name = "card")
        val card: CardCreate,
        @Json(name = "claroId")
        var claroId: String,
        @Json(name = "email")
        var email: String
)
