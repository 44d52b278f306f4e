/*
 * Moshi-mapped request body for saving an OTP with its msisdn, amount, commission, app version and
 * external id. Every field is sent as a string, numbers included.
 */
package com.zensavan.claro.pay.claro_core.cashout.data

import com.squareup.moshi.Json

data class SaveOtpRequest(
        @Json(name = "appVersion") val appVersion: String,
        @Json(name = "externalId") val externalId: String,
        @Json(name = "latitude") val latitude: String = "0.0",
        @Json(name = "longitude") val longitude: String = "0.0",
        @Json(name = "msisdn") val msisdn: String,
        @Json(name = "amount") val amount: String,
        @Json(name = "commission") val commission: String,
        @Json(name = "otp") val otp: String
)
