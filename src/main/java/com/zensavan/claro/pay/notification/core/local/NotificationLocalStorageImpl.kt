/*
 * Backs NotificationLocalStorage with SharedPreferences, keeping the version as a long and errors
 * as Moshi JSON text that is parsed again on every read. Writes go through apply, so they are
 * queued asynchronously rather than committed before the setter returns.
 */
package com.zensavan.claro.pay.notification.core.local

import android.content.SharedPreferences
import com.zensavan.claro.pay.notification.core.convertToObject
import com.zensavan.claro.pay.notification.dto.ErrorHolder
import com.squareup.moshi.Moshi

class NotificationLocalStorageImpl(
    private val sharedPreferences: SharedPreferences,
) : NotificationLocalStorage {

    companion object {
        const val TYPE_ERRORS = "typeErrors"
        /**
         * Same key text as TransactionNameLocalStorageImpl.VERSION, so both classes share one
         * stored value if given the same SharedPreferences.
         */
        const val VERSION = "version"
    }

    /**
     * Reads 0 when nothing has been stored yet.
     */
    override var version: Long
        get() = sharedPreferences.getLong(VERSION, 0L)
        set(value) {
            sharedPreferences.edit().putLong(VERSION, value).apply()
        }

    /**
     * Reads null until a value has been stored.
     */
    override var errors: ErrorHolder?
        get() = sharedPreferences.getString(TYPE_ERRORS, null)?.convertToObject(ErrorHolder::class.java)
        set(value) {
            // Setting null removes the stored value, so a later read returns null.
            if (value == null) {
                sharedPreferences.edit().remove(TYPE_ERRORS).apply()
                return
            }
            sharedPreferences.edit().putString(TYPE_ERRORS,
                Moshi.Builder().build().adapter(ErrorHolder::class.java).toJson(value)).apply()
        }
}
