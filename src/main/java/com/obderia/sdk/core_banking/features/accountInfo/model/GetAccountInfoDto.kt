package com.obderia.sdk.core_banking.features.accountInfo.model

import com.obderia.sdk.core.domain.PlainResponse

/**
 * Data Transfer Object for the complete account information response.
 *
 * Contains user and account data including:
 * - Account details
 * - Address information
 * - Profile information
 * - Credit NIP
 *
 * Extends [PlainResponse] for standard SDK response format.
 */
open class GetAccountInfoDto(
    code:Int,
    message:String?,
    subject:String,
    timestamp:Long?,
    externalId:String,
    transId:String,
    messageType:String,
    val accountInfo: AccountInfoDto?,
    val addressCustomerInfo: AddressCustomerInfoDto?,
    val profileCustomerInfo: ProfileCustomerInfoDto?,
    val creditNip:String?,
    codeError:String?
):PlainResponse(
    code = code,
    message = message.orEmpty(),
    subject = subject,
    timestamp = timestamp,
    externalId = externalId,
    transId = transId,
    messageType = messageType,
    codeError = codeError)
