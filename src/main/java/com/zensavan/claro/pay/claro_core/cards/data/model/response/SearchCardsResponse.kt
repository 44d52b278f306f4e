/*
 * Maps the cardList JSON array onto cardItem plus a hasN2 flag; both are nullable, so callers must
 * handle either missing.
 */
package com.zensavan.claro.pay.claro_core.cards.data.model.response

import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.squareup.moshi.Json

data class SearchCardsResponse(
        @field:Json(name = "cardList")
        var cardItem: List<CardItem>?,
        @Json(name = "hasN2")
        var hasN2: Boolean?
) : GeneralResponse()
