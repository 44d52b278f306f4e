/*
 * Extends the shared plain response with the sync payload. The first seven constructor parameters
 * go straight to PlainResponse, while cat, the user bank and the physical card are stored here.
 * Only cat may be null.
 */
package com.calrifen.sdk.zaldedex.features.appsync.model

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.squareup.moshi.Json

open class ZaldedexAppSyncResponse(
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    @Json(name = "cat")
    val cat: Cat?,
    @Json(name = "user_bank")
    val userBank: UserBank,
    @Json(name = "physicalCard")
    val physicalCard: PhysicalCard
) : PlainResponse(
    code,
    message,
    subject,
    timestamp,
    externalId,
    transId,
    messageType
)
