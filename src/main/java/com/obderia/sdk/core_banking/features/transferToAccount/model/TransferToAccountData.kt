/*
 * Holds the transfer payload fields of a result; every field is a nullable string.
 */
package com.obderia.sdk.core_banking.features.transferToAccount.model

data class TransferToAccountData(
    val amount: String?,
    val concepto: String?,
    val numeroAutorizacion: String?,
    val destAccountId: String?,
    val sourceAccountId: String?,
    val sourceBankId: String?,
)
