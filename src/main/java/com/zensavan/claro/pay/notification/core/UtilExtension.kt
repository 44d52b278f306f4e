/*
 * Shared helpers: a comparison that is false when either side is null, and Moshi-based conversion
 * of JSON text into an object.
 */
package com.zensavan.claro.pay.notification.core

import com.squareup.moshi.Moshi

private var moshi: Moshi = Moshi.Builder().build()


fun <T : Comparable<T>> T?.isGreaterThan(other: T?): Boolean {
    return this != null && other != null && this > other
}

fun <T> String.convertToObject(type: Class<T>): T {
    return try {
        requireNotNull(moshi.adapter<T>(type).fromJson(if (this == "") "{}" else this))
    } catch (err: Exception) {
        err.printStackTrace()
        // Any parse failure, including a null result, is rethrown as ClassFormatError.
        throw ClassFormatError(Unit.toString())
    }
}
