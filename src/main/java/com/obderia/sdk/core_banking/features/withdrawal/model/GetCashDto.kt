/*
 * Response delivered by WithdrawalRepository.getCash. It passes the shared response fields,
 * codeError included, up to PlainResponse and adds nullable withdrawal fields such as otp, amount
 * and expiry.
 */
package com.obderia.sdk.core_banking.features.withdrawal.model

import com.obderia.sdk.core.domain.PlainResponse

class GetCashDto(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String,
    val expirationTime: Int?,
    val expirationTimeType: String?,
    val otp: String?,
    val amount: Double?,
    val status: Boolean?,
    val idOTP: String?,
    codeError: String?
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType, codeError)
