/*
 * Top-level body of the card-verification call: a required status plus a data payload that may be
 * null.
 */
package com.zensavan.claro.pay.claro_core.cards.data.model.response.verify.cards

import com.squareup.moshi.Json

data class VerifyCardsResponse(
    @field:Json(name = "responseStatus")
    val responseStatus: ResponseStatus,
    @field:Json(name = "data")
    var data: VerifyCardsData?
)
