/*
 * Moshi model of the OTP send reply; only session and codeError are nullable, and creationDate is
 * read as a Long.
 */
package com.calrifen.sdk.zaldedex.features.sendOtp.model

import com.squareup.moshi.Json

data class SendOtpResponse(
    @Json(name = "msisdn") val msisdn: String ,
    @Json(name = "code") val code: String ,
    @Json(name = "session") val session: String?,
    @Json(name = "creationDate") val creationDate: Long,
    @Json(name = "send") val send: Boolean,
    @Json(name = "tokenOperation") val tokenOperation: String ,
    @Json(name = "codeError") val codeError: String?
)
