/*
 * Moshi-mapped response that wraps a Data payload and a ResponseStatus, both mutable and
 * non-nullable.
 */
package com.zensavan.claro.pay.claro_core.cashout.data

import com.squareup.moshi.Json

data class CommissionStoreResponse(
        @Json(name = "data") var data: Data,
        @Json(name = "responseStatus") var responseStatus: ResponseStatus
)
