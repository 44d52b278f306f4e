/*
 * Adds a cardId, read from the JSON key cardId, to whatever GeneralResponse declares.
 */
package com.zensavan.claro.pay.claro_core.cards.data.model.response

import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.squareup.moshi.Json

data class UpdateCardResponse(
        @Json(name = "cardId")
        var cardId: String
) : GeneralResponse()
