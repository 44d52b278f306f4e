/*
 * Response model for the transfer call, extending PlainResponse with an operation limit and the
 * transfer details.
 */
package com.calrifen.sdk.zaldedex.features.transferToAccount.model

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.squareup.moshi.Json

/**
 * A null message is handed to PlainResponse as an empty string, while the other shared fields pass
 * through as given.
 */
class TransferToAccountResponse(
    code : Int,
    message : String?,
    subject : String?,
    timestamp : Long?,
    externalId : String?,
    transId : String?,
    messageType : String?,
    codeError : String?,
    @field:Json(name = "maxLimitOperation")val limitOperation: Double?,
    @field:Json(name = "data")val data: TransferToAccountData?,
    ) : PlainResponse(
    code = code,
    message = message ?: "",
    subject = subject,
    timestamp = timestamp,
    externalId = externalId,
    transId = transId,
    codeError = codeError)
