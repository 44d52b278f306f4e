/*
 * Helpers that format epoch-millisecond timestamps as date strings and parse strings as HTML,
 * choosing the call by API level.
 */
package com.zensavan.claro.pay.tnc

import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.Spanned
import android.text.format.DateFormat

import java.util.Date

fun Long.toDateString(isDetail: Boolean): String {

    val date = Date(this)
    // The detail format uses a 24-hour clock; the other uses a 12-hour clock with an AM/PM marker.
    val dateFormat = if (isDetail) {
        "dd/MM/yyyy - HH:mm"
    } else {
        "dd/MM/yyyy, hh:mm aa"
    }
    // Android's DateFormat formats in the device's default time zone.
    return DateFormat.format(dateFormat, date).toString()
}

fun String?.toHtml(): Spanned {
    return if (this != null) {
        // The flags overload exists only from API 24 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(this)
        }
    } else {
        // Null yields an empty Spanned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml("", FROM_HTML_MODE_COMPACT) else Html.fromHtml("")
    }
}
