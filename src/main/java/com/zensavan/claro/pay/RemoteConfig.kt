/*
 * Declares a configuration source that is fetched asynchronously and then read by key as typed
 * values.
 */
package com.zensavan.claro.pay

import com.obderia.sdk.core.utils.Result

interface RemoteConfig {

    suspend fun fetch(): Result<RemoteConfig>

    fun getString(key: String): String

    fun getLong(key: String): Long

    fun getDouble(key: String): Double

    fun getBoolean(key: String): Boolean
}
