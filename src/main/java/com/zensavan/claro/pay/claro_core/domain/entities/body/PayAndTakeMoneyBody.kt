/*
 * Moshi request body for a pay or take-money operation. Latitude and longitude travel as strings,
 * so the caller decides their format. All fields are non-null.
 */
package com.zensavan.claro.pay.claro_core.domain.entities.body

import com.squareup.moshi.Json

data class PayAndTakeMoneyBody(
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "longitude") val longitude: String,
    @Json(name = "appVersion") val appVersion: String,
    @Json(name = "operationType") val operationType: String,
    @Json(name = "latitude") val latitude: String,
    @Json(name = "platform") val platform: String,
    @Json(name = "externalId") val externalId: String,
    @Json(name = "bankCode") val bankCode: String
)
