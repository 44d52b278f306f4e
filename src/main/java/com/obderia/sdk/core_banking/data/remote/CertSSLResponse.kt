/*
 * Moshi model of the certificate response, holding an error code, optional certificate data and a
 * status block.
 */
package com.obderia.sdk.core_banking.data.remote

import com.squareup.moshi.Json

data class CertSSLResponse(
    @Json(name = "codeError") val codeError: String,
    @Json(name = "data") val data: Data?,
    @Json(name = "responseStatus") val responseStatus: ResponseStatus
)
