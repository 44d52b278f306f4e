/*
 * Carries a card operation's status, an optional folio and an optional limit time, and is
 * Parcelable so it can pass between Android components.
 */
package com.zensavan.claro.pay.physicalcard.domain

import android.os.Parcel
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
): Parcelable{
    /**
     * Has no backing field, so it is not parceled; each read formats limitDate as dd/MM/yyyy in
     * the default time zone, or gives null when limitDate is null.
     */
    val formatDate: String?
        get() {
            val date = limitDate
            return date?.let {
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                sdf.format(Date(date))
            }
        }
}
