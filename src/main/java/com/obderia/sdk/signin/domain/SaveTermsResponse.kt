/*
 * Echoes the request's personLid and checkTime and adds a transactionId string.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json

data class SaveTermsResponse(
    @Json(name = "personLid") val personLid: String,
    @Json(name = "checkTime") val checkTime: Long,
    @Json(name = "transactionId") val transactionId: String
)
