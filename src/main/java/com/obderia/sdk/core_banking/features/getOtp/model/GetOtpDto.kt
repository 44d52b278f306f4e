/*
 * Holds PlainResponse fields plus OTP expiry, folio and idOTP. Its mapper fills folio and idOTP
 * with the same otp value and always sets expirationTimeType to minutos.
 */
package com.obderia.sdk.core_banking.features.getOtp.model

import com.obderia.sdk.core.domain.PlainResponse

class GetOtpDto(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String,
    val expirationTime: Int?,
    val expirationTimeType: String?,
    val folio: String?,
    val idOTP: String?,
    codeError: String?
) :PlainResponse(code, message, subject, timestamp, externalId, transId, messageType,codeError)
