/*
 * Models a clarification response that extends PlainResponse with an update-email flag and a list
 * of ClarificationItem entries, both nullable.
 */
package com.zensavan.claro.pay.clarification_claro.domain

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

/**
 * The seven base arguments pass to PlainResponse unchanged and in order.
 */
open class Clarification(
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    @field:Json(name = "updateEmail")
    val updateEmail: Boolean?,
    @field:Json(name = "clarification")
    val clarification: List<ClarificationItem>?
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType)
