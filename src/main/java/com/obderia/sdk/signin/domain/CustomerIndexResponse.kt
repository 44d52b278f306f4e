/*
 * Wraps the customer index data with its response status and the mensaje and causa strings.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json

data class CustomerIndexResponse(
    @Json(name = "data")
    val `data`: CustomerIndexData,
    @Json(name = "responseStatus")
    val responseStatus: ResponseStatus,
    @Json(name = "mensaje")
    val mensaje: String,
    @Json(name = "causa")
    val causa: String
)
