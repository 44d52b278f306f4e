/*
 * Keeps string values in a private SharedPreferences file, opened lazily on first use. set and
 * remove write with apply(), which returns before the disk write finishes.
 */
package com.obderia.sdk.utils

import android.content.Context
import android.content.SharedPreferences

class XPreferences(private val context: Context) {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("XPreferences", Context.MODE_PRIVATE)
    }

    fun set(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun get(key: String): String? {
        return preferences.getString(key, null)
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
