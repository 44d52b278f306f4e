/*
 * Response model extending PlainResponse with optional cat, user bank, physical card and bank list
 * payloads. The shared status values are plain constructor parameters passed to PlainResponse;
 * only the four added properties carry Moshi names, and the class is open for extension.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

open class AppSyncResponse(
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    @field:Json(name = "cat")
    val cat: Cat?,
    @field:Json(name = "user_bank")
    val userBank: UserBank?,
    @field:Json(name = "physicalCard")
    val physicalCard: PhysicalCard?,
    @field:Json(name = "banks")
    val banks: List<Bank>?,
) : PlainResponse(
    code = code,
    message = message,
    subject = subject,
    timestamp = timestamp,
    externalId = externalId,
    transId = transId,
    messageType = messageType
)
