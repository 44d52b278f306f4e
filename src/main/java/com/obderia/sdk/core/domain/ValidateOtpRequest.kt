/*
 * Carries a session, a one-time code and a phone number, serialized by Moshi under matching JSON
 * keys.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

data class ValidateOtpRequest(
    @field:Json(name = "session") val session: String,
    @field:Json(name = "otp") val otp: String,
    @field:Json(name = "msisdn") val msisdn: String
)
