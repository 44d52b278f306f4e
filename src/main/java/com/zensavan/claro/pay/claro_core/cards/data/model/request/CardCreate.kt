/*
 * Card part of a card-creation request, serialized by Moshi under the names in the Json
 * annotations.
 */
package com.zensavan.claro.pay.claro_core.cards.data.model.request

import com.zensavan.claro.pay.claro_core.common.data.model.Token
import com.squareup.moshi.Json

data class CardCreate(
        @Json(name = "expirationDate")
        var expirationDate: String = "",

        @Json(name = "bin")
        var bin: String = "",

        @Json(name = "lastDigits")
        var lastDigits: String = "",

        @Json(name = "mark")
        var mark: String,

        @Json(name = "tokens")
        var tokens: List<Token> = emptyList()
)
