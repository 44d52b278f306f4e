package com.obderia.sdk.core_banking.features.transferToAccount.model

import com.obderia.sdk.core.domain.PlainResponse

/**
 * Extends PlainResponse with an optional transfer payload; isZaldedex tells callers whether the
 * result came from a full transfer response.
 */
open class TransferToAccountDto(
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    codeError: String?,
    val data: TransferToAccountData?,
    val isZaldedex: Boolean
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType, codeError)
