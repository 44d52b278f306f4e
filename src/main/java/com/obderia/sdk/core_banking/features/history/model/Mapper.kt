/*
 * Converts history responses from the zaldedex model into this module's DTOs, mapping each item
 * and replacing null strings with empty ones for selected fields. The response mapper hands the
 * item list to the list mapper, which maps every element with the item mapper.
 */
package com.obderia.sdk.core_banking.features.history.model

import com.calrifen.sdk.zaldedex.features.history.model.HistoryItem
import com.calrifen.sdk.zaldedex.features.history.model.HistoryResponse

/**
 * moreTransaction is always null here, and a null history list stays null rather than becoming an
 * empty list.
 */
fun HistoryResponse.toHistoryResponseDto() = HistoryResponseDto(
    code = code,
    message = message,
    subject = subject ?: "",
    timestamp = timestamp,
    transId = transId ?: "",
    externalId = externalId ?: "",
    messageType = messageType ?: "",
    history = history?.toListHistoryItemInbDto(),
    moreTransaction = null,
    lastPage = lastPage,
    codeError = codeError
)

fun List<HistoryItem>.toListHistoryItemInbDto(): List<HistoryItemDto> = this.map { it.toHistoryItemDto() }

/**
 * nameTransaction and concept are always null, and a null srcAvailableBalance stays null instead
 * of becoming a string.
 */
fun HistoryItem.toHistoryItemDto() = HistoryItemDto(
    status = status,
    amount = amount,
    creationTime = creationTime.toLong(),
    type = type,
    itemId = itemId,
    mpsTransactionIdOrig = mpsTransactionIdOrig,
    srcTotalBalance = srcTotalBalance,
    success = success,
    label1 = label1,
    label2 = label2,
    applyClarification = applyClarification,
    speiCode = speiCode ?: "",
    destBankId = destBankId,
    sourceAccount = sourceAccount ?: "",
    sourceBankId = sourceBankId ?: "",
    destIdentifier = destIdentifier,
    accessMethod = accessMethod,
    paymentType = paymentType,
    refundReason = refundReason,
    destAccount = destAccount ?: "",
    sourceBank = sourceBank,
    destBank = destBank,
    alphanumericReference = alphanumericReference,
    numericReference = numericReference,
    srcAvailableBalance = srcAvailableBalance?.toString(),
    dstTax = dstTax,
    dstFee = dstFee,
    nameTransaction = null,
    concept = null
)
