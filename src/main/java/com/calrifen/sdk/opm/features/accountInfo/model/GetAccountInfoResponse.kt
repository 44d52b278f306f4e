/*
 * Models the account-info reply: common status fields go up to PlainResponse, while the account,
 * address and profile sections and creditNip stay as nullable properties.
 */
package com.calrifen.sdk.opm.features.accountInfo.model

import com.calrifen.sdk.opm.domain.PlainResponse
import com.squareup.moshi.Json

/**
 * A null message or messageType reaches the parent as an empty string; the other shared fields
 * pass through as given.
 */
class GetAccountInfoResponse(
    code: Int,
    message: String?,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String?,
    @Json(name = "accountInfo") val accountInfo: AccountInfo?,
    @Json(name = "addressCustomerInfo") val addressCustomerInfo: AddressCustomerInfo?,
    @Json(name = "profileCustomerInfo") val profileCustomerInfo: ProfileCustomerInfo?,
    @Json(name = "creditNip")val creditNip:String?,
):PlainResponse(
    code,
    message = message ?: "",
    subject = subject,
    timestamp = timestamp,
    externalId = externalId,
    transId = transId,
    messageType = messageType ?: ""
) {

}
