/*
 * Moshi-mapped payload nested in ValidateAccountNumberResponse, holding the first six and last
 * four card digits, a card mark and its value, two ids and a permanent token.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.model.response

import com.squareup.moshi.Json

data class ValidateAccountNumberInformation(
    @Json(name = "cardFirst6") var cardFirst6: String,
    @Json(name = "cardLast4") var cardLast4: String,
    @Json(name = "cardMark") var cardMark: String,
    @Json(name = "cardMarkValue") var cardMarkValue: String,
    @Json(name = "claroId") var claroId: String,
    @Json(name = "paymentId") var paymentId: String,
    @Json(name = "permanentToken") var permanentToken: String
)
