/*
 * Holds one transfer movement's details as an immutable value that Android can pass between
 * screens or components in a Parcel.
 */
package com.zensavan.claro.pay.historyclaro.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferMovementsDetail(
    val amount: String,
    val amountWithoutCommissions: Double?,
    val authorizationId: String,
    val commission: Double?,
    val merchantServiceName: String,
    val paymentType: String,
    val platformType: String?,
    val status: String?,
    val transactionDate: Long,
    val vatTotalCommissions: Double?,
    val nameTransactiom: String?,
    val concept: String?
): Parcelable
