/*
 * Moshi request body carrying the phone number and bundle version.
 */
package com.zensavan.claro.pay.claro_core.domain.entities.body

import com.squareup.moshi.Json

data class GetBankingRequest(
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "bundleVersion") val bundleVersion: String
)
