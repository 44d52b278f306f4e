/*
 * Keeps app settings in one SharedPreferences instance, exposed both as typed properties and as
 * generic get and set calls for PreferencesOpm. Every setter goes through setOrDeletePreference,
 * which writes the value according to its runtime type or removes the key when given null. String
 * getters fall back to an empty string when the key is missing. validateOtp is a one-shot value
 * that its getter removes once read.
 */
package com.obderia.sdk.core_banking.data.local.preferences

import android.content.SharedPreferences
import com.calrifen.sdk.opm.data.local.PreferencesOpm
import javax.inject.Inject

class ClaroPreferencesImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : PreferencesOpm, PreferencesClaro {

    override fun setOrDeletePreferenceOpm(obj: Any?, key: String) {
        setOrDeletePreference(obj, key)
    }

    override fun getStringPreferencesOpm(key: String, defValue: String): String {
        return getStringPreferences(key, defValue)
    }

    /**
     * Only Int, String, Boolean, Long and Float values are written; a non-null value of any other
     * type leaves the key unchanged. Changes go through apply, so they are visible in memory at
     * once and reach disk asynchronously.
     */
    private fun setOrDeletePreference(obj: Any?, key: String) {
        obj?.let {
            val editor = sharedPreferences.edit()
            when (obj) {
                is Int -> editor.putInt(key, obj)
                is String -> editor.putString(key, obj)
                is Boolean -> editor.putBoolean(key, obj)
                is Long -> editor.putLong(key, obj)
                is Float -> editor.putFloat(key, obj)
            }
            editor.apply()
            editor.apply()
        } ?: run {
            sharedPreferences.edit().remove(key).apply()
        }
    }

    private fun getStringPreferences(key: String, defValue: String): String {
        // Returns defValue when the key is absent, and the elvis maps a null result to an empty
        // string.
        return sharedPreferences.getString(key, defValue) ?: ""
    }

    override var mdn: String
        get() = sharedPreferences.getString(MDN, "") ?: ""
        set(mdn) {
            setOrDeletePreference(mdn, MDN)
        }
    override var sdk: String
        get() = sharedPreferences.getString(SDK, "") ?: ""
        set(sdk) {
            setOrDeletePreference(sdk, SDK)
        }
    override var isBalanceShow: Boolean
        get() = sharedPreferences.getBoolean(IS_BALANCE_SHOW, false)
        set(value) {
            setOrDeletePreference(value, IS_BALANCE_SHOW)
        }
    override var bankId: String
        get() = sharedPreferences.getString(BANK_ID, "") ?: ""
        set(value) {
            setOrDeletePreference(value, BANK_ID)
        }


    override var historyTransactionKey: String
        get()= sharedPreferences.getString(HISTORY_TRANSACTION_KEY, "") ?: ""
        set(value) {
            setOrDeletePreference(value, HISTORY_TRANSACTION_KEY)
        }
    /**
     * Setting null removes the key, and reading a missing key gives false, so null and false read
     * back the same.
     */
    override var createPin: Boolean?
        get() = sharedPreferences.getBoolean(CREATE_PIN, false)
        set(value) {
            setOrDeletePreference(value, CREATE_PIN)
        }
    override var validateOtp: String?
        get() {
            val get = sharedPreferences.getString(VALIDATE_OTP, null)
            if ( get != null)
                setOrDeletePreference(null , VALIDATE_OTP)
            return get
        }
        set(value) {
            setOrDeletePreference(value, VALIDATE_OTP)
        }

    override var sessionOtpInb: String
        get() = sharedPreferences.getString(SESSION_OTP_INB, "") ?: ""
        set(value) {
            setOrDeletePreference(value, SESSION_OTP_INB)
        }


   companion object{
        const val PREFERENCES_NAME = "CalriFenPreferences"
        const val MDN = "MDN"
        const val SDK = "SDK"
        const val IS_BALANCE_SHOW = "IS_BALANCE_SHOW"
        const val BANK_ID = "AWS_BANK_ID"
        const val HISTORY_TRANSACTION_KEY = "HISTORY_TRANSACTION_KEY"
        const val CREATE_PIN = "CREATE_PIN"
        const val SESSION_OTP_INB = "SESSION_OTP_INB"
        const val VALIDATE_OTP = "VALIDATE_OTP"
   }
}
