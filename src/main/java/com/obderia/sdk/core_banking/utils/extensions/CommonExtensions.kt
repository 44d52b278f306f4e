/*
 * Helpers that map a no-internet message to NoInternetException, decrypt a nullable key and
 * serialize a map to JSON.
 */
package com.obderia.sdk.core_banking.utils.extensions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obderia.sdk.core_banking.utils.Constants
import com.obderia.sdk.encryption.extensions.transferDecrypt
import com.obderia.sdk.utils.NoInternetException

fun Throwable.validateException(): Throwable {
    // Only an exact match on Constants.NO_INTERNET converts; a null or any other message returns
    // the same Throwable.
    return when (message) {
        Constants.NO_INTERNET -> NoInternetException(message ?: Constants.EMPTY)
        else -> this
    }
}

/**
 * A null key gives null without calling transferDecrypt.
 */
fun decrypt(key: String?) = key?.transferDecrypt()

fun jsonOfMap(map: Map<String, Any>): String {
    val moshi: Moshi = Moshi.Builder().build()
    val adpt: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    return adpt.toJson(map)
}
