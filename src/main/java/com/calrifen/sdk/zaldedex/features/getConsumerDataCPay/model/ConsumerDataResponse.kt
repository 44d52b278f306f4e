package com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model

import com.squareup.moshi.Json

/**
 * Moshi maps JSON names onto these properties. Non-null types (code, message, bankId, codeTr) must
 * be present in the payload, or parsing fails. Note that responseCode maps to code while the JSON
 * key "code" maps to codeTr, two distinct values.
 */
open class ConsumerDataResponse(
    @Json(name = "responseCode")
    val code: Int,
    @Json(name = "responseMessage")
    val message: String,
    @Json(name = "responseSubject")
    val subject: String?,
    @Json(name = "timeStamp")
    val timestamp: Long?,
    @Json(name = "externalId")
    val externalId: String?,
    @Json(name = "transId")
    val transId: String?,
    @Json(name = "messageType")
    val messageType: String?,
    @Json(name = "anonymousBank")
    val anonymousBank: String?,
    @Json(name = "bankId")
    val bankId: String,
    @Json(name = "consumerKey")
    val consumerKey: String?,
    @Json(name = "registerFlow")
    val registerFlow: Int?,
    @Json(name = "ivrPhoneNumber")
    val ivrPhoneNumber: String?,
    @Json(name = "otpLength")
    val otpLength: Int?,
    @Json(name = "otpTimer")
    val otpTimer: String?,
    @Json(name = "otp")
    val otp: String?,
    @Json(name = "pinIndicator")
    val pinIndicator: Int?,
    @Json(name = "registerUrl")
    val registerUrl: String?,
    @Json(name = "clabe")
    val clabe: String?,
    @Json(name = "accountNumber")
    val accountNumber: String?,
    @Json(name = "cardNumber")
    val cardNumber: String?,
    @Json(name = "code")
    val codeTr: Int,
    @Json(name = "codeError")
    val codeError: String?
)
