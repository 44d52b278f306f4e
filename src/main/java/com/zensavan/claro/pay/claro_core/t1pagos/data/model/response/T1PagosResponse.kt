/*
 * Holds a ResponseCard in data and a CardError read from the singular "error" key, unlike the
 * "errors" key used by T1PagosAllCardResponse.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

import com.squareup.moshi.Json

class T1PagosResponse(
    status: String,
    http_code: Int,
    datetime: String,
    timestamp: Long,
    @Json(name = "data")
    val data: ResponseCard,
    @Json(name = "error")
    val error: CardError
) : CreateCardResponse(
    status,
    http_code,
    datetime,
    timestamp
)
