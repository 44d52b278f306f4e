/*
 * Moshi-mapped reply to an OTP send, covering session, send flag, OTP count, wait seconds and
 * tokenOperation, and Serializable as a whole.
 */
package com.zensavan.claro.pay.otp.data.model

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * code, countOTPs and secondsForNewRequest have no defaults and must be given on construction,
 * while the rest fall back to empty strings or false.
 */
data class ResponseSendEmailOTP(
    @Json(name = "msisdn") var msisdn: String = "",
    @Json(name = "code") var code: String,
    @Json(name = "session") var session: String = "",
    @Json(name = "creationDate") var creationDate: String = "",
    @Json(name = "send") var send: Boolean = false,
    @Json(name = "countOTPs") var countOTPs: Int,
    @Json(name = "secondsForNewRequest") var secondsForNewRequest: Int,
    @Json(name = "tokenOperation") var tokenOperation: String = ""

) : Serializable
