package com.obderia.sdk.core_banking.features.signin.model

import com.obderia.sdk.core.domain.PlainResponse

/**
 * Response de Customer Data Lite.
 */
open class CustomerLiteResponseDto(
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    codeError: String?,

    val cardNumber: Boolean?,
    val accountNumber: String = "",


    ) : PlainResponse(
    code, message, subject, timestamp, externalId, transId, messageType, codeError
)
