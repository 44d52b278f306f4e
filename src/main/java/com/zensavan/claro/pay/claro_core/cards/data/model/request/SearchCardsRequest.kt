package com.zensavan.claro.pay.claro_core.cards.data.model.request

import com.squareup.moshi.Json

/**
 * Body of cardmanagement/v1/searchCard: the cards of a Claro ID.
 */
data class SearchCardsRequest(
        @Json(name = "appVersion")
        val appVersion: String,
        @Json(name = "externalId")
        val externalId: String,
        @Json(name = "msisdn")
        val mdn: String,
        @Json(name = "claroId")
        val claroId: String
)
