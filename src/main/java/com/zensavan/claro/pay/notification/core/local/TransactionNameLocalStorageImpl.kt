/*
 * Stores TransactionNameLocalStorage data in SharedPreferences, with version as a long that
 * defaults to 0. Transactions are serialized to JSON with a fresh Moshi instance on each write and
 * parsed back through convertToObject on each read.
 */
package com.zensavan.claro.pay.notification.core.local

import android.content.SharedPreferences
import com.zensavan.claro.pay.notification.core.convertToObject
import com.zensavan.claro.pay.notification.dto.TransactionNameHolder
import com.squareup.moshi.Moshi

class TransactionNameLocalStorageImpl(
    private val sharedPreferences: SharedPreferences,
) : TransactionNameLocalStorage {

    companion object {
        const val TYPE_TRANSACTION = "typeTransaction"
        /**
         * Shares key text with NotificationLocalStorageImpl.VERSION, so over the same
         * SharedPreferences both classes read and write one value.
         */
        const val VERSION = "version"
    }

    override var version: Long
        get() = sharedPreferences.getLong(VERSION, 0L)
        set(value) {
            sharedPreferences.edit().putLong(VERSION, value).apply()
        }

    /**
     * Stored text that cannot be parsed makes this getter throw ClassFormatError rather than
     * return null.
     */
    override var transactions: TransactionNameHolder?
        get() = sharedPreferences.getString(TYPE_TRANSACTION, null)?.convertToObject(TransactionNameHolder::class.java)
        set(value) {
            // Setting null removes the stored text, so a later read yields null.
            if (value == null) {
                sharedPreferences.edit().remove(TYPE_TRANSACTION).apply()
                return
            }
            sharedPreferences.edit().putString(TYPE_TRANSACTION,
                Moshi.Builder().build().adapter(TransactionNameHolder::class.java).toJson(value)).apply()
        }
}
