/*
 * Holds one page of transaction history plus more-transactions and last-page flags, passing the
 * common response fields unchanged to PlainResponse.
 */
package com.obderia.sdk.core_banking.features.history.model

import com.obderia.sdk.core.domain.PlainResponse

class HistoryResponseDto(
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    var history: List<HistoryItemDto>?,
    var moreTransaction: Boolean?,
    var lastPage: Boolean?,
    codeError: String?
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType, codeError)
