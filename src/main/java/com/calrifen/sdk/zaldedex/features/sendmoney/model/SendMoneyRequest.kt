/*
 * Carries the transfer body, with fields for phone, bank account, card and CLABE destinations plus
 * location, PIN and one-time-code fields, serialized under their JSON names.
 */
package com.calrifen.sdk.zaldedex.features.sendmoney.model

import com.squareup.moshi.Json

/**
 * Most fields are required non-null strings, while pinInb, otp and otpStartTime default to empty
 * strings. Only pinInb is a var, so it alone can be changed after construction.
 */
data class SendMoneyRequest(
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "externalId")
    val externalId: String,
    @Json(name = "longitude")
    val longitude: String,
    @Json(name = "latitude")
    val latitude: String,
    @Json(name = "pin")
    val pin: String,
    @Json(name = "pinInb")
    var pinInb: String? = "",
    @Json(name = "amount")
    val amount: String,
    @Json(name = "reference")
    val reference: String,
    @Json(name = "refNumber")
    val refNumber: String,
    @Json(name = "toMsisdn")
    val toMsisdn: String,
    @Json(name = "bankAccount")
    val bankAccount: String,
    @Json(name = "cardNumber")
    val cardNumber: String,
    @Json(name = "clabeAccount")
    val clabeAccount: String,
    @Json(name = "dstBank")
    val dstBank: String,
    @Json(name = "bankDescription")
    val bankDescription: String,
    @Json(name = "otp")
    val otp: String? = "",
    @Json(name = "otpStartTime")
    val otpStartTime: String? = "",
    )
