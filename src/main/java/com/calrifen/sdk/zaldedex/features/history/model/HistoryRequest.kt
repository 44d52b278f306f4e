/*
 * Request body for a history query; each property is mapped by a Moshi @Json annotation to a JSON
 * key with the same name.
 */
package com.calrifen.sdk.zaldedex.features.history.model

import com.squareup.moshi.Json

/**
 * Only pin and numDays are nullable, so every other field, including numReg, numPage and the
 * fromDate to toDate range, must be supplied.
 */
data class HistoryRequest(
    @field:Json(name = "msisdn") val msisdn: String,
    @field:Json(name = "externalId") val externalId: String,
    @field:Json(name = "latitude") val latitude: String,
    @field:Json(name = "longitude") val longitude: String,
    @field:Json(name = "pin") val pin: String?,
    @field:Json(name = "numDays") val numDays: Int?,
    @field:Json(name = "numReg") val numReg: Int,
    @field:Json(name = "numPage") val numPage: Int,
    @field:Json(name = "fromDate") val fromDate: String,
    @field:Json(name = "toDate") val toDate: String,
    @field:Json(name = "validatePin") val validatePin: Boolean,
    @field:Json(name = "appVersion") val appVersion: String,
    @field:Json(name = "pinInb") val pinInb: String
)
