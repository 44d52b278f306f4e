/*
 * Response model for a history query that extends PlainResponse with its own history fields.
 */
package com.calrifen.sdk.zaldedex.features.history.model

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.squareup.moshi.Json

/**
 * A null messageType reaches PlainResponse as an empty string, while history, email and lastPage
 * stay nullable and mutable.
 */
class HistoryResponse(code: Int, message: String, subject: String, timestamp: Long?, externalId: String, transId: String?, messageType: String?, codeError: String?, @field:Json(name = "history") var history: List<HistoryItem>?, @field:Json(name = "email") var email: String?, @field:Json(name = "lastPage") var lastPage: Boolean?) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType ?: "", codeError)
