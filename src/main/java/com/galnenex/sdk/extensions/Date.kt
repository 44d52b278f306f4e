/*
 * Formats dates as "yyyy-MM-dd HH:mm:ss" text, in UTC or in the default time zone.
 */
package com.galnenex.sdk.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

internal fun Date.getUtcDateTime(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(this)
}

/**
 * With no time zone set, the formatter uses the default zone.
 */
internal fun Date.getLocalDateTime(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return simpleDateFormat.format(this)
}
