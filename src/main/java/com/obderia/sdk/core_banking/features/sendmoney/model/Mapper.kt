/*
 * Converts the zaldedex send-money response and its nested data block into this package's
 * SendMoneyDto and SendMoneyDataDto. toSendMoneyDto copies the envelope fields and hands the
 * nested data to toMoneyData, so a null data block stays null in the result.
 */
package com.obderia.sdk.core_banking.features.sendmoney.model

import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyData
import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyResponse

/**
 * A null messageType becomes an empty string, because SendMoneyDto takes a non-null messageType.
 */
fun SendMoneyResponse.toSendMoneyDto(): SendMoneyDto {
    return SendMoneyDto(
        code = code,
        message = message,
        transId = transId,
        timestamp = timestamp,
        externalId = externalId,
        subject = subject,
        messageType = messageType ?: "",
        codeError = codeError,
        data = data?.toMoneyData()
    )
}

/**
 * Copies all twelve fields one to one with no conversion, so every value stays a nullable string.
 */
fun SendMoneyData.toMoneyData(): SendMoneyDataDto {
    return SendMoneyDataDto(
        amount = this.amount,
        concepto = this.concepto,
        numeroAutorizacion = this.numeroAutorizacion,
        currentTime = this.currentTime,
        destAccountId = this.destAccountId,
        sourceAccountId = this.sourceAccountId,
        speiCode = this.speiCode,
        sourceBankId = this.sourceBankId,
        destBankId = this.destBankId,
        claveRastreo = this.claveRastreo,
        referenciaNumerica = this.referenciaNumerica,
        balance = this.balance
    )
}
