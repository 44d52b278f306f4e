/*
 * Formats history timestamps and amounts for display. It produces short slash dates for list rows,
 * a Spanish long date with time for receipt details, and compact digit-only dates, and it picks an
 * income or outcome icon from the amount's sign. For receipts, getDateFromDetails builds the date
 * with one formatter and passes it through customizeDateForTicket, which inserts "de" and
 * capitalizes the month. It then appends the time from a second formatter.
 */
package com.zensavan.claro.pay.historyclaro.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.historyclaro.R
import com.obderia.sdk.core_banking.features.history.model.HistoryItemDto
import com.obderia.sdk.utils.getDatePartTwoDigits
import com.obderia.sdk.utils.parseDouble
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

fun HistoryItemDto.getDate(): String {
    return Date(creationTime).getDatePartTwoDigits()!!.replace("-","/")
}

fun Context.getIcon(amount: String): Drawable? {
    // Negative amounts get the outcome icon; zero and positive amounts get the income icon.
    return if (amount.parseDouble() < 0) getCompatDrawable(R.drawable.ic_outcome_movement)
        else getCompatDrawable(R.drawable.ic_income_movement)
}

fun Long.getDateFromDetails(): String{
    return try {
        val format = SimpleDateFormat("dd MMMM yyyy, ", Locale("es", "MX"))
        val formatterHora = SimpleDateFormat("hh:mm a", Locale.US)
        // For 27 January 2020 at 15:45 this gives "27 enero 2020, " and the time below gives
        // "03:45 pm", so the result is "27 de Enero 2020, 03:45 pm".
        val tiempo = format.format(this) ?: ""
        val hora =formatterHora.format(this)?.lowercase(Locale("es", "MX")) ?: ""

        val dateToShowInReceipt = "${tiempo.customizeDateForTicket()}$hora"
        TLog.e("Extensions", "getDateFromDetails: $dateToShowInReceipt")
        dateToShowInReceipt
    }catch (exception: Exception){
        TLog.e("Extensions", "getDateFromDetails Error: ${exception.message}")
        ""
    }
}

    fun String.customizeDateForTicket(): String {
        val regex = Pattern.compile("\\p{Alpha}")
        var dateString = ""
        val matcher = regex.matcher(this)
        // The first letter found is the month's initial: the text before it is kept, "de " is
        // added, and the rest follows with that letter uppercased; with no letter at all the
        // result stays empty.
        if (matcher.find()) {
            dateString = replaceRange(
                matcher.start(),
                matcher.start() + 1,
                matcher.group().uppercase(Locale("es", "MX"))
            )
                .substring(0, matcher.start())
            dateString += "de ${replaceRange(
                matcher.start(),
                matcher.start() + 1,
                matcher.group().uppercase(Locale("es", "MX"))
            )
                .substring(matcher.start())}"
        }

        return dateString
    }

fun Context.getCompatDrawable(drawable: Int): Drawable? {
    return AppCompatResources.getDrawable(this, drawable)
}

fun Long.getDateFromDetailsLigaCep(): String{
    return try {
        val format = SimpleDateFormat("yyyyMMdd", Locale("es", "MX"))
        format.format(this) ?: "20200127"
    }catch (exception: Exception){
        TLog.e("Extensions", "getDateFromDetails Error: ${exception.message}")
        ""
    }
}
