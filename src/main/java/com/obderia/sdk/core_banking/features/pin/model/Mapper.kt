/*
 * Converts response objects from two domain layers, and a stored terms-and-conditions entity, into
 * the DTOs that the banking features pass on. Each function copies its fields one to one and
 * differs only in how it handles nulls. The two PlainResponse overloads share one name, so the
 * receiver's static type picks which one runs.
 */
package com.obderia.sdk.core_banking.features.pin.model

import com.obderia.sdk.core.database.entity.GetTncResponseClaro
import com.obderia.sdk.core_banking.features.tnc.model.GetTncDto

/**
 * Maps the Zaldedex response; a null messageType becomes an empty string, while the other fields
 * pass through unchanged.
 */
fun com.calrifen.sdk.zaldedex.domain.PlainResponse.toPlainResponseDto(): PlainResponseDto {
    return PlainResponseDto(
        responseCode = this.code,
        responseMessage = this.message,
        responseSubject = this.subject,
        timestamp = this.timestamp,
        externalId = this.externalId,
        transId = this.transId,
        messageType = this.messageType ?: "",
        codeError = this.codeError
    )
}

/**
 * Unlike the Zaldedex overload, this one copies messageType without an empty-string fallback.
 */
fun com.obderia.sdk.core.domain.PlainResponse.toPlainResponseDto(): PlainResponseDto {
    return PlainResponseDto(
        responseCode = this.code,
        responseMessage = this.message,
        responseSubject = this.subject,
        timestamp = this.timestamp,
        externalId = this.externalId,
        transId = this.transId,
        messageType = this.messageType,
        codeError = this.codeError
    )
}

/**
 * subject, externalId and transId default to empty strings. notifications is copied into a new
 * mutable list, or stays null when absent.
 */
fun GetTncResponseClaro.toGetTncDto(): GetTncDto{
    return GetTncDto(
        code = this.code,
        message = message,
        subject = this.subject ?: "",
        timestamp = this.timestamp,
        externalId = this.externalId ?: "",
        transId = this.transId ?: "",
        messageType = this.messageType,
        notificationList = this.notifications?.toMutableList(),
        totalTnc = this.totalTnc
    )
}
