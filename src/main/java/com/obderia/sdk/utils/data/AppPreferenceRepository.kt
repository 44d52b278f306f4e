/*
 * Wraps one private SharedPreferences file behind a single instance obtained through the companion
 * SingletonHolder. Typed getters read stored values with defaults. The three setters route through
 * setOrDeletePreference, which removes the key on null and otherwise writes by runtime type.
 * Writes use apply(), so memory is updated at once and disk asynchronously.
 */
package com.obderia.sdk.utils.data

import android.content.Context
import android.content.SharedPreferences
import com.obderia.sdk.utils.SingletonHolder

class AppPreferenceRepository private constructor(val context: Context) {
    companion object : SingletonHolder<AppPreferenceRepository, Context>(::AppPreferenceRepository)

    private val sharedPreferences = context.getSharedPreferences(
        "CalriFenPreferences",
        Context.MODE_PRIVATE
    )

    //Constantes
    val MDN = "MDN"
    val CLARO_ID = "CLARO_ID"
    val ACTIVE_DOMICILIATION = "ACTIVE_DOMICILIATION"
    val SHOW_AGAIN_SAVED_FAVORITE = "SHOW_AGAIN_SAVED_FAVORITE"

    /**
     * Clears every key in this file, after which the show-again flag reads back as true.
     */
    fun deletePreferences() {
        sharedPreferences.edit().clear().apply()
    }

    fun getClaroID(): String {
        return sharedPreferences.getString(CLARO_ID, "").orEmpty()
    }

    fun getMdn(): String {
        return sharedPreferences.getString(MDN, "").orEmpty()
    }

    val mdn: String @JvmName("mdn") get() = getMdn()

    val claroID: String @JvmName("claroID") get() = getClaroID()

    fun setOrDeletePreference(value: Any?, key: String) {
        if (value == null) {
            sharedPreferences.edit().remove(key).apply()
        } else {
            with(sharedPreferences.edit()) {
                // Only Int, String, Boolean, Long and Float are written. Any other type still
                // reaches apply() with nothing changed, so the old value stays.
                when (value) {
                    is Int -> putInt(key, value)
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                }
                apply()
            }
        }
    }


    fun getDataPreferences(): SharedPreferences {
        return sharedPreferences
    }

    val dataPreferences: SharedPreferences @JvmName("dataPreferences") get() = getDataPreferences()

    var getSdk: String
        get() = sharedPreferences.getString("SDK", "").orEmpty()
        set(value) {
            setOrDeletePreference(value, "SDK")
        }

    var activeDomiciliation: String?
        get() = sharedPreferences.getString(ACTIVE_DOMICILIATION, "")
        set(value) {
            setOrDeletePreference(value, ACTIVE_DOMICILIATION)
        }

    var showAgainSavedFavorite: Boolean
        get() = sharedPreferences.getBoolean(SHOW_AGAIN_SAVED_FAVORITE, true)
        set(value) {
            setOrDeletePreference(value, SHOW_AGAIN_SAVED_FAVORITE)
        }
}
