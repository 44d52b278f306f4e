/*
 * Reply to app/getBalance as read by Moshi, with responseCode, responseMessage, responseSubject
 * and timeStamp renamed to code, message, subject and timestamp. Only timestamp, balance and
 * codeError are declared nullable, so callers must handle a reply without a balance.
 */
package com.calrifen.sdk.zaldedex.features.balance.model

import com.squareup.moshi.Json

data class GetBalanceResponse(
    @field:Json(name = "responseCode")
    val code: Int,
    @field:Json(name = "responseMessage")
    val message: String,
    @field:Json(name = "responseSubject")
    val subject: String,
    @field:Json(name = "timeStamp")
    val timestamp: Long?,
    @field:Json(name = "externalId")
    val externalId: String,
    @field:Json(name = "transId")
    val transId: String,
    @field:Json(name = "expTime")
    val expTime: String,
    @field:Json(name = "balance")
    val balance: Double?,
    @field:Json(name = "codeError")
    val codeError: String?,
)
