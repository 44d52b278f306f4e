/*
 * Moshi-mapped reply of the account-info call. The common status fields go to PlainResponse, with
 * a null message turned into an empty string. The nullable accountInfo, annotated on its backing
 * field, carries the details.
 */
package com.calrifen.sdk.zaldedex.features.accountInfo.model

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.squareup.moshi.Json

class GetAccountInfoResponse(
    code: Int,
    message: String?,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String?,
    codeError: String?,
    @field:Json(name = "accountInfo") val accountInfo: AccountInfo?
) : PlainResponse(
    code = code,
    message = message ?: "",
    subject = subject,
    timestamp = timestamp,
    externalId = externalId,
    transId = transId,
    codeError = codeError,
){

}
