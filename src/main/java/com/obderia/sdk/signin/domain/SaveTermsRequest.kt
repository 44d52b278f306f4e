/*
 * Request body that pairs a personLid with a Long checkTime.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json

data class SaveTermsRequest(
    @Json(name = "personLid") val personLid: String,
    @Json(name = "checkTime") val checkTime: Long
)
