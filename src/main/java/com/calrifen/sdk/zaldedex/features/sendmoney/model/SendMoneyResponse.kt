/*
 * Extends the shared response envelope with an optional transfer payload.
 */
package com.calrifen.sdk.zaldedex.features.sendmoney.model

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.squareup.moshi.Json

/**
 * A null messageType becomes an empty string before reaching the parent, and the other fields pass
 * through unchanged.
 */
class SendMoneyResponse(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String?,
    codeError: String?,
    @Json(name = "data")
    val data: SendMoneyData?
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType ?: "", codeError)
