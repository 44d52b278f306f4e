/*
 * Moshi-mapped record of one OTP entry. Every field is nullable, so missing or null JSON values
 * arrive as null and callers must check each one. Amount and commission are floats.
 */
package com.zensavan.claro.pay.claro_core.cashout.data

import com.squareup.moshi.Json

data class OtpInfo(
        @Json(name = "otp") val otp: String?,
        @Json(name = "msisdn") val msisdn: String?,
        @Json(name = "creationDate") val creationDate: String?,
        @Json(name = "amount") val amount: Float?,
        @Json(name = "commission") val commission: Float?,
        @Json(name = "status") val status: String?
)
