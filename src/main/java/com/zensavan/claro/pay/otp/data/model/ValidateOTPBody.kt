/*
 * Request body for checking an OTP, where msisdn, session and otp are required and email is
 * optional.
 */
package com.zensavan.claro.pay.otp.data.model

import com.squareup.moshi.Json

data class ValidateOTPBody(
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "email") val email: String? = null,
    @Json(name = "session") val session: String,
    @Json(name = "otp") val otp: String
)
