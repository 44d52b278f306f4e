/*
 * Maps a GetAccountInfoResponse to a GetAccountInfoDto, replacing a null subject, externalId or
 * transId with an empty string.
 */
@file:JvmName("MapperKt")

package com.obderia.sdk.core_banking.features.accountInfo.model

import com.calrifen.sdk.zaldedex.features.accountInfo.model.GetAccountInfoResponse
import com.obderia.sdk.core_banking.utils.extensions.toGetAccountInfoDto

fun GetAccountInfoResponse.toGetAccountInfoDto() = GetAccountInfoDto(
    code,
    message,
    subject ?: "",
    timestamp,
    externalId ?: "",
    transId ?: "",
    "",
    accountInfo?.let { it.toGetAccountInfoDto() },
    null,
    null,
    null,
    codeError
)
