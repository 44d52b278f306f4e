/*
 * Models the clarification reply: the shared response fields pass straight to PlainResponse, and
 * Moshi fills two extra nullable fields.
 */
package com.obderia.sdk.clarification.domain

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

/**
 * Either extra may be missing from the JSON.
 */
class Clarification(
        code: Int,
        message: String,
        subject: String,
        timestamp: Long?,
        externalId: String,
        transId: String,
        messageType: String,
        @Json(name = "updateEmail") val updateEmail: Boolean?,
        @Json(name = "clarification") val clarification: List<ClarificationItem>?)
    : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType)
