package com.obderia.sdk.core_banking.features.catappsync.model

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

/**
 * Una clase abierta es una clase a la que se permite ser heredada por otra clase,
 * para esto se utiliza la palabra reservada "open".
 */
open class CatAppSyncResponse (
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    @field:Json(name = "cat") var cat: Cat?,
    @field:Json(name = "user_bank") val userBank: UserBank?,
    @field:Json(name = "physicalCard") val physicalCard: PhysicalCard?,
    @field:Json(name = "banks") val banks: List<Bank>?
) : PlainResponse(
    code = code,
    message = message,
    subject = subject,
    timestamp = timestamp,
    externalId = externalId,
    transId = transId,
    messageType = messageType
)
