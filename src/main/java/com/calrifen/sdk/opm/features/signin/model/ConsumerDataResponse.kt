/*
 * Models the reply to validateMdn: the seven leading parameters are handed straight to
 * PlainResponse, and the remaining ones become properties whose backing fields are read from the
 * JSON keys named in their annotations.
 */
package com.calrifen.sdk.opm.features.signin.model

import com.calrifen.sdk.opm.domain.PlainResponse
import com.squareup.moshi.Json

/**
 * codeTr is filled from the JSON key code, separate from the code argument given to PlainResponse.
 * Among the added properties, only bankId, otpLength and codeTr are non-null.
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
        @field:Json(name = "registerFlow") val registerFlow: Int ?,
        @field:Json(name = "ivrPhoneNumber") val ivrPhoneNumber: String?,
        @field:Json(name = "otpLength") val otpLength: Int,
        @field:Json(name = "otpTimer") val otpTimer: String?,
        @field:Json(name = "otp") val otp: String?,
        @field:Json(name = "pinIndicator") val pinIndicator: Int ?,
        @field:Json(name = "registerUrl") val registerUrl: String?,
        @field:Json(name = "clabe") val clabe: String?,
        @field:Json(name = "accountNumber") val accountNumber: String?,
        @field:Json(name = "cardNumber") val cardNumber: String?,
        @field:Json(name = "code") val codeTr: Int
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType)
