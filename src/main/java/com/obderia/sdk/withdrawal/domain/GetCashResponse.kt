/*
 * Response to a cash withdrawal request; the common fields go to PlainResponse, and Moshi fills
 * three extra nullable fields from the JSON keys named in the annotations.
 */
package com.obderia.sdk.withdrawal.domain

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

class GetCashResponse(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String,
    @field:Json(name = "expirationTime")
    val expirationTime: Int?,
    @field:Json(name = "expirationTimeType")
    val expirationTimeType: String?,
    @field:Json(name = "folio")
    val folio: String?
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType)
