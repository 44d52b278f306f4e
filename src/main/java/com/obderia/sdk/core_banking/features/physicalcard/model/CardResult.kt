/*
 * Parcelable result of a physical card operation holding a status, an optional folio and an
 * optional deadline timestamp that can be shown as a day/month/year string.
 */
package com.obderia.sdk.core_banking.features.physicalcard.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Parcelize
data class CardResult(
    val status: Int,
    val folio: String? = null,
    val limitDate: Long? = null
) : Parcelable {
    /**
     * Returns null when limitDate is null. Otherwise it reads limitDate as epoch milliseconds and
     * formats it in the default time zone, so 0 gives 01/01/1970 in UTC.
     */
    fun getFormatDate(): String? {
        return limitDate?.let {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            sdf.format(Date(limitDate!!))
        } ?: run { null }
    }
}
