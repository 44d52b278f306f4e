package com.zensavan.claro.pay.claro_core.cards.data.model.request

import com.squareup.moshi.Json

/**
 * Body of cardmanagement/v1/deleteCard.
 */
data class DeleteCardRequest(
        @Json(name = "version")
        val version: String,
        @Json(name = "idCard")
        val idCard: String,
        @Json(name = "idServiceSession")
        val idServiceSession: String,
        @Json(name = "msisdn")
        val msisdn: String,
        @Json(name = "claroId")
        val claroId: String
)
