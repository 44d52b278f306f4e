/*
 * Reads string preferences by key with a fallback default, and stores or removes values.
 */
package com.calrifen.sdk.opm.data.local

interface PreferencesOpm {
    fun getStringPreferencesOpm(key: String, defValue: String = ""): String
    fun setOrDeletePreferenceOpm(obj: Any?, key: String)
}
