/*
 * Turns any value into a JSON string with Moshi, writing Date fields in RFC 3339 form.
 */
@file:JvmName("UtilsKt")

package com.calrifen.sdk.opm.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

internal inline fun <reified T> T.toJson(): String {
    val moshi: Moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
    // T is reified, so the adapter follows the static type at the call site.
    return moshi.adapter(T::class.java).toJson(this)
}
