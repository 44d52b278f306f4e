/*
 * Moshi request body with msisdn, session and otp, all required non-null strings.
 */
package com.zensavan.claro.pay.claro_core.email.data.model.body

import com.squareup.moshi.Json

data class ValidateEmailOTPBody(
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "session")
    val session: String,
    @Json(name = "otp")
    val otp: String
)
