/*
 * Models an account-info reply: the common header fields that PlainResponse holds, plus three
 * nested sections and creditNip.
 */
package com.obderia.sdk.accountinfo.domain

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

/**
 * The first seven parameters are only passed on, in the same order, to PlainResponse; each of the
 * last four is null when the reply lacks it.
 */
open class GetAccountInfoResponse(

    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    @Json(name = "accountInfo") val accountInfo: AccountInfo?,
    @Json(name = "addressCustomerInfo") val addressCustomerInfo: AddressCustomerInfo?,
    @Json(name = "profileCustomerInfo") val profileCustomerInfo: ProfileCustomerInfo?,
    @Json(name = "creditNip")val creditNip: String?

) : PlainResponse(
    code,
    message,
    subject,
    timestamp,
    externalId,
    transId,
    messageType
)
