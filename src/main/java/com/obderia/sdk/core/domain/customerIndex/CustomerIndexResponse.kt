/*
 * Response body for the customer index call as Moshi maps it: a data payload, a status, and
 * "mensaje" and "causa" strings, all non-null.
 */
package com.obderia.sdk.core.domain.customerIndex

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.ResponseStatus

@Keep
data class CustomerIndexResponse(
    @Json(name = "data")
    val data: CustomerIndexData,
    @Json(name = "responseStatus")
    val responseStatus: ResponseStatus,
    @Json(name = "mensaje")
    val mensaje:String,
    @Json(name = "causa")
    val causa:String
)
