/*
 * Response model for the consumer-data call, mapping the server's JSON keys onto Kotlin
 * properties. Most fields are nullable, while code, message, bankId and codeTr are declared
 * non-null.
 */
package com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model

import com.squareup.moshi.Json

open class ConsumerDataResponse(
    @field:Json(name = "responseCode")
    val code: Int,
    @field:Json(name = "responseMessage")
    val message: String,
    @field:Json(name = "responseSubject")
    val subject: String?,
    @field:Json(name = "timeStamp")
    val timestamp: Long?,
    @field:Json(name = "externalId")
    val externalId: String?,
    @field:Json(name = "transId")
    val transId: String?,
    @field:Json(name = "messageType")
    val messageType: String?,
    @field:Json(name = "anonymousBank")
    val anonymousBank: String?,
    @field:Json(name = "bankId")
    val bankId: String,
    @field:Json(name = "consumerKey")
    val consumerKey: String?,
    @field:Json(name = "registerFlow")
    val registerFlow: Int?,
    @field:Json(name = "ivrPhoneNumber")
    val ivrPhoneNumber: String?,
    @field:Json(name = "otpLength")
    val otpLength: Int?,
    @field:Json(name = "otpTimer")
    val otpTimer: String?,
    @field:Json(name = "otp")
    val otp: String?,
    @field:Json(name = "pinIndicator")
    val pinIndicator: Int?,
    @field:Json(name = "registerUrl")
    val registerUrl: String?,
    @field:Json(name = "clabe")
    val clabe: String?,
    @field:Json(name = "accountNumber")
    val accountNumber: String?,
    @field:Json(name = "cardNumber")
    val cardNumber: String?,
    @field:Json(name = "code")
    val codeTr: Int,
    @field:Json(name = "codeError")
    val codeError: String?
)
