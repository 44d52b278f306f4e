/*
 * Moshi model for the transfer details carried in the response's data field.
 */
package com.calrifen.sdk.zaldedex.features.transferToAccount.model

import com.squareup.moshi.Json

/**
 * Only amount is declared non-null, and it is kept as text rather than a number; every other field
 * may be missing or null.
 */
data class TransferToAccountData(
    @field:Json(name = "amount") val amount: String,
    @field:Json(name = "concepto")val concepto: String?,
    @field:Json(name = "numeroAutorizacion")val numeroAutorizacion: String?,
    @field:Json(name = "destAccountId")val destAccountId: String?,
    @field:Json(name = "sourceAccountId")val sourceAccountId: String?,
    @field:Json(name = "sourceBankId")val sourceBankId: String?
)
