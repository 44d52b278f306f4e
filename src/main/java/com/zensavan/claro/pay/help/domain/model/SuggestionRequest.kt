/*
 * Request body for submitting a suggestion, serialized by Moshi under the JSON keys shown.
 */
package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

/**
 * Every field, including latitude and longitude, defaults to an empty string, so callers set only
 * the values they have and the unset ones still serialize as empty strings.
 */
data class SuggestionRequest(
    @Json(name = "appVersion") val appVersion: String = "",
    @Json(name = "externalId") val externalId: String = "",
    @Json(name = "latitude") val latitude: String = "",
    @Json(name = "longitude") val longitude: String= "",
    @Json(name = "msisdn") val msisdn: String = "",
    @Json(name = "platform") val platform: String = "",
    @Json(name = "category") val category: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "email") val email: String = "",
)
