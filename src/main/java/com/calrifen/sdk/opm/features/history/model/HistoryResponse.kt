/*
 * Models the reply from the history endpoint. The common envelope fields are passed to
 * PlainResponse, and this class adds the page of HistoryItem entries and the paging flags read
 * from the "history", "moreTransaction" and "lastPage" keys.
 */
package com.calrifen.sdk.opm.features.history.model

import com.calrifen.sdk.opm.domain.PlainResponse
import com.squareup.moshi.Json

/**
 * All three added fields are nullable, so a missing key shows up as null.
 */
class HistoryResponse(
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    @Json(name = "history")
    var history: List<HistoryItem>?,
    @Json(name = "moreTransaction")
    var moreTransaction: Boolean?,
    @Json(name = "lastPage")
    var lastPage: Boolean?
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType)
