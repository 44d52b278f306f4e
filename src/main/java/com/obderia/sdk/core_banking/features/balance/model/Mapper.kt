/*
 * Converts a GetBalanceResponse into a GetBalanceDto, copying the shared fields and the balance.
 */
package com.obderia.sdk.core_banking.features.balance.model

import com.calrifen.sdk.zaldedex.features.balance.model.GetBalanceResponse

/**
 * transId and messageType are always blank, whatever the response holds.
 */
fun GetBalanceResponse.toGetBalanceDto() = GetBalanceDto(
    code = code,
    message = message,
    subject = subject,
    timestamp = timestamp,
    externalId = externalId,
    transId = "",
    messageType = "",
    balance = balance,
    codeError = codeError
)
