/*
 * Carries consumer data for sign-in: eight leading parameters, codeError included, go to
 * PlainResponse, and the rest are properties whose JSON keys are set by Moshi's @Json.
 */
package com.obderia.sdk.core_banking.features.signin.model

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

/**
 * The JSON key code fills codeTr, apart from the code given to PlainResponse. ConsumerDataMapper
 * builds instances from ConsumerDataResponse.
 */
open class ConsumerDataResponseDto(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String,
    codeError: String?,
    @Json(name = "anonymousBank") val anonymousBank: String?,
    @Json(name = "bankId") val bankId: String,
    @Json(name = "consumerKey") val consumerKey: String?,
    @Json(name = "registerFlow") val registerFlow: Int?,
    @Json(name = "ivrPhoneNumber") val ivrPhoneNumber: String?,
    @Json(name = "otpLength") val otpLength: Int,
    @Json(name = "otpTimer") val otpTimer: String?,
    @Json(name = "otp") val otp: String?,
    @Json(name = "pinIndicator") val pinIndicator: Int?,
    @Json(name = "registerUrl") val registerUrl: String?,
    @Json(name = "clabe") val clabe: String?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "code") val codeTr: Int


) : PlainResponse(
    code, message, subject, timestamp, externalId, transId, messageType, codeError
)
