/*
 * Moshi-mapped request body where msisdn is required and email defaults to null.
 */
package com.zensavan.claro.pay.otp.data.model

import com.squareup.moshi.Json

data class RequestOtpBody(
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "email") val email: String? = null
)
