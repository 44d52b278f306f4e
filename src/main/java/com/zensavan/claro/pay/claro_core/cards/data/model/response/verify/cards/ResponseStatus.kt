/*
 * Holds the status code and description that Moshi reads from a response's responseStatus object.
 */
package com.zensavan.claro.pay.claro_core.cards.data.model.response.verify.cards

import com.squareup.moshi.Json

data class ResponseStatus(
    @field:Json(name = "code")
    var code: String = "",
    @field:Json(name = "desc")
    var desc: String = ""
)
