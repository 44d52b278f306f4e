package com.obderia.sdk.core_banking.features.accountInfo.model

/**
 * Data Transfer Object for account information details.
 *
 * Contains core banking account information including account number,
 * CLABE (standardized identifier used in Mexican banking),
 * card number, and personal identification details.
 */
data class AccountInfoDto(
    val account: String?,
    val bank: String?,
    val bankId: String?,
    val birthState: String?,
    val cardNumber: String?,
    val clabe: String?,
    val curp: String?,
    val dateOfBirth: String?,
    val email: String?,
    val fullName: String?,
    val fundingAccount: String?,
    val gender: String?,
    val mobileSpei: String?,
    val msisdn: String?,
    val shortName: String?
)
