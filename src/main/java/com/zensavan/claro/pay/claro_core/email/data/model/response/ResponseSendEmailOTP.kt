/*
 * Serializable Moshi model of the send-OTP reply; code, countOTPs and secondsForNewRequest have no
 * defaults, so Kotlin callers must supply them, while string fields default to empty and send to
 * false.
 */
package com.zensavan.claro.pay.claro_core.email.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

data class ResponseSendEmailOTP(
    @Json(name = "msisdn")
    var msisdn: String = "",
    @Json(name = "code")
    var code: Int,
    @Json(name = "session")
    var session: String = "",
    @Json(name = "creationDate")
    var creationDate: String = "",
    @Json(name = "send")
    var send: Boolean = false,
    @Json(name = "countOTPs")
    var countOTPs: Int,
    @Json(name = "secondsForNewRequest")
    var secondsForNewRequest: Int,
    @Json(name = "tokenOperation")
    var tokenOperation: String = ""
) : Serializable
