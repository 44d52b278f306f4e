/*
 * Moshi-mapped result of checking an OTP; every field has a default, so an empty instance reads as
 * not valid.
 */
package com.zensavan.claro.pay.otp.data.model

import com.squareup.moshi.Json

import java.io.Serializable

data class ResponseValidateEmailOTP(
    @Json(name = "valid") var valid: Boolean = false,
    @Json(name = "code") var code: String = "",
    @Json(name = "description") var description: String = "",
    @Json(name = "tokenOperation") var tokenOperation: String = ""
) : Serializable
