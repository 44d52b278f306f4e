/*
 * App sync reply that passes the common fields to PlainResponse and adds three nullable sections.
 * The user_bank key can appear both here and inside cat.
 */
package com.calrifen.sdk.opm.features.appsync.model

import com.calrifen.sdk.opm.domain.PlainResponse
import com.squareup.moshi.Json

open class OpmAppSyncResponse(
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    @field:Json(name = "cat") val cat: Cat?,
    @field:Json(name = "user_bank") val userBank: UserBank?,
    @field:Json(name = "physicalCard") val physicalCard: PhysicalCard?
) : PlainResponse(
    code,
    message,
    subject,
    timestamp,
    externalId,
    transId,
    messageType
)
