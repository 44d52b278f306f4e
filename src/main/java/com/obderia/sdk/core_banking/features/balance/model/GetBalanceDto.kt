/*
 * Carries a balance result. The shared PlainResponse fields go to the parent, with a null
 * messageType replaced by an empty string, plus a nullable balance.
 */
package com.obderia.sdk.core_banking.features.balance.model

import com.obderia.sdk.core.domain.PlainResponse

class GetBalanceDto(
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String?,
    val balance: Double?,
    codeError: String?
) : PlainResponse(
    code = code,
    message = message,
    subject = subject,
    timestamp = timestamp,
    externalId = externalId,
    transId = transId,
    messageType = messageType ?: "",
    codeError = codeError
)
