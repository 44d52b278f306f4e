/*
 * Reduces a phone string to its digits, keeping only the last ten when it is long.
 */
package com.obderia.sdk.contacts.extensions

internal fun String.phoneFormat(): String {
    var queryFormatted = this.replace(" ", "").replace("[^\\d]".toRegex(), "")
    // Lengths 10, 11, 16 and 18 stay whole; thirteen digits such as 5215512345678 become
    // 5512345678.
    if (queryFormatted.length != 10 && queryFormatted.length != 11 && queryFormatted.length != 16 && queryFormatted.length != 18 && queryFormatted.length > 10) {
        queryFormatted = queryFormatted.substring(queryFormatted.length - 10)
    }
    return queryFormatted.trim()
}
