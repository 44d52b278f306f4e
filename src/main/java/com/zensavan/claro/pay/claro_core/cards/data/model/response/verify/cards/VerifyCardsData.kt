/*
 * Carries the msisdn and registeredCards flag from a verification response's data object; msisdn
 * may be null.
 */
package com.zensavan.claro.pay.claro_core.cards.data.model.response.verify.cards

import com.squareup.moshi.Json

data class VerifyCardsData(
    @field:Json(name = "msisdn")
    var msisdn: String?,
    @field:Json(name = "registeredCards")
    var registeredCards: Boolean = false
)
