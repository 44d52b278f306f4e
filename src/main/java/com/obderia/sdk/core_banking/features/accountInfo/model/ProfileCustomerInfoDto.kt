/*
 * Holds a customer's names, alias and RFC, each of which may be null.
 */
package com.obderia.sdk.core_banking.features.accountInfo.model

data class ProfileCustomerInfoDto(
    val alias: String?,
    val firstLastName: String?,
    val name: String?,
    val rfc: String?,
    val secondLastName: String?
)
