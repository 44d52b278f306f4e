/*
 * Holds an AllCardBase in data and a CardError read from the "errors" key. The shared status
 * fields are passed up to CreateCardResponse.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

import com.squareup.moshi.Json

class T1PagosAllCardResponse(
    status: String,
    http_code: Int,
    datetime: String,
    timestamp: Long,
    @Json(name = "data")
    val data: AllCardBase,
    @Json(name = "errors")
    val error: CardError
) : CreateCardResponse(
    status,
    http_code,
    datetime,
    timestamp
)
