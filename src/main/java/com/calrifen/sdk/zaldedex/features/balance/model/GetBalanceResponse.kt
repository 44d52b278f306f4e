package com.calrifen.sdk.zaldedex.features.balance.model

import com.squareup.moshi.Json

/**
 * Kotlin names differ from JSON keys, so serialization relies on the annotations; timestamp,
 * balance and codeError may be absent.
 */
data class GetBalanceResponse(
    @Json(name = "responseCode")
    val code: Int,
    @Json(name = "responseMessage")
    val message: String,
    @Json(name = "responseSubject")
    val subject: String,
    @Json(name = "timeStamp")
    val timestamp: Long?,
    @Json(name = "externalId")
    val externalId: String,
    @Json(name = "transId")
    val transId: String,
    @Json(name = "expTime")
    val expTime: String,
    @Json(name = "balance")
    val balance: Double?,
    @Json(name = "codeError")
    val codeError: String?,
)
