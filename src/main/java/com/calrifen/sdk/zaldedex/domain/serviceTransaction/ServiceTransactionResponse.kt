/*
 * Wraps the transaction Data with the shared StatusResponse, both required, under the keys data
 * and responseStatus.
 */
package com.calrifen.sdk.zaldedex.domain.serviceTransaction

import com.calrifen.sdk.zaldedex.domain.StatusResponse
import com.squareup.moshi.Json

open class ServiceTransactionResponse(
    @Json(name = "data") val data: Data,
    @Json(name = "responseStatus") val responseStatus: StatusResponse
)
