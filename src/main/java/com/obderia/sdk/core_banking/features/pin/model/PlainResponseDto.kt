/*
 * Holds the common response fields, where only responseCode is non-nullable.
 */
package com.obderia.sdk.core_banking.features.pin.model

data class PlainResponseDto(
    val responseCode: Int,
    val responseMessage : String?,
    val responseSubject : String?,
    val timestamp: Long?,
    val externalId : String?,
    val transId: String?,
    val messageType : String?,
    val codeError: String?
)
