/*
 * Formats epoch milliseconds as day/month/year text, using the default locale and time zone.
 */
package com.zensavan.claro.pay.domiciliation.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long?.toDateString(): String {
    // A null value gives an empty string.
    if(this == null) return ""

    val date = Date(this)
    val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    return format.format(date)
}
