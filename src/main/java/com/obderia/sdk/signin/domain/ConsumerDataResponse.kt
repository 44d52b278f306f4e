/*
 * Extends PlainResponse with consumer, bank, OTP and account details. The seven common values go
 * straight to the PlainResponse constructor, and the rest are read-only Moshi-mapped properties.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

/**
 * codeTr is mapped to the JSON key code, the same name as the code argument passed to
 * PlainResponse. bankId and otpLength are the only non-nullable added fields.
 */
open class ConsumerDataResponse(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String,
    @field:Json(name = "anonymousBank") val anonymousBank: String?,
    @field:Json(name = "bankId") val bankId: String,
    @field:Json(name = "consumerKey") val consumerKey: String?,
    @field:Json(name = "registerFlow") val registerFlow: Int?,
    @field:Json(name = "ivrPhoneNumber") val ivrPhoneNumber: String?,
    @field:Json(name = "otpLength") val otpLength: Int,
    @field:Json(name = "otpTimer") val otpTimer: String?,
    @field:Json(name = "otp") val otp: String?,
    @field:Json(name = "pinIndicator") val pinIndicator: Int?,
    @field:Json(name = "registerUrl") val registerUrl: String?,
    @field:Json(name = "clabe") val clabe: String?,
    @field:Json(name = "accountNumber") val accountNumber: String?,
    @field:Json(name = "cardNumber") val cardNumber: String?,
    @field:Json(name = "code") val codeTr: Int) :
    PlainResponse(code, message, subject, timestamp, externalId, transId, messageType)
