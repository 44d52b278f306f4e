package com.obderia.sdk.history.domain

import com.obderia.sdk.core.domain.HistoryItem
import com.obderia.sdk.core.domain.PlainResponse
import com.squareup.moshi.Json

/**
 * One page of the account's transfer history.
 */
class HistoryResponse(
    code: Int, message: String, subject: String?, timestamp: Long?, externalId: String?, transId: String?,
    messageType: String, codeError: String?,
    @field:Json(name = "history") var history: List<HistoryItem>?,
    @field:Json(name = "email") var email: String?,
    @field:Json(name = "lastPage") var lastPage: Boolean?
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType, codeError)
