package com.obderia.sdk.core_banking.features.transferToAccount.model

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.transferToAccount.model.TransferToAccountResponse

/**
 * Plain responses carry no transfer payload, so data is null, message type is empty and isZaldedex
 * is false; missing subject, externalId and transId become empty strings.
 */
fun PlainResponse.toTransferToAccountDto() = TransferToAccountDto(
    this.code,
    this.message,
    this.subject ?: "",
    this.timestamp,
    this.externalId ?: "",
    this.transId ?: "",
    "",
    this.codeError,
    null,
    false
)

/**
 * Always builds a TransferToAccountData, even when data is null, so every field inside may be null
 * while isZaldedex is true.
 */
fun TransferToAccountResponse.toTransferToAccountDto() = TransferToAccountDto(
    this.code,
    this.message,
    this.subject ?: "",
    this.timestamp,
    this.externalId ?: "",
    this.transId ?: "",
    this.messageType ?: "",
    this.codeError,
    TransferToAccountData(
        this.data?.amount,
        this.data?.concepto,
        this.data?.numeroAutorizacion,
        this.data?.destAccountId,
        this.data?.sourceAccountId,
        this.data?.sourceBankId,
    ),
    true
)
