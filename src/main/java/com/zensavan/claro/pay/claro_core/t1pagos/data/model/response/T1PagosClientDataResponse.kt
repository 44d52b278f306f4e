/*
 * Holds a ClientBase in data. The status, http_code, datetime and timestamp values are passed up
 * to CreateCardResponse.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

import com.squareup.moshi.Json

class T1PagosClientDataResponse(
    status: String,
    http_code: Int,
    datetime: String,
    timestamp: Long,
    @Json(name = "data")
    val data: ClientBase
) : CreateCardResponse(
    status,
    http_code,
    datetime,
    timestamp
)
