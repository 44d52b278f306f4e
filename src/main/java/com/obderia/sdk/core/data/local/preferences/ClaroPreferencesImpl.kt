/*
 * Stores a handful of SDK settings in the injected SharedPreferences, one key per property. Every
 * getter reads straight from the preferences, so nothing is cached. Every setter goes through
 * setOrDeletePreference, which deletes the key when given null and writes it otherwise. Missing
 * strings read as empty and missing booleans as false.
 */
package com.obderia.sdk.core.data.local.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class ClaroPreferencesImpl @Inject constructor(private val sharedPreferences: SharedPreferences) : PreferencesClaro {

  override var mdn: String
    get() = sharedPreferences.getStringPreferences(MDN)
    set(value) = setOrDeletePreference(value, MDN)

  override var sdk: String
    get() = sharedPreferences.getStringPreferences(SDK)
    set(value) = setOrDeletePreference(value, SDK)

  override var isBalanceShow: Boolean
    get() = sharedPreferences.getBoolean(IS_BALANCE_SHOW, false)
    set(value) = setOrDeletePreference(value, IS_BALANCE_SHOW)

  override var bankId: String
    get() = sharedPreferences.getStringPreferences(BANK_ID)
    set(value) = setOrDeletePreference(value, BANK_ID)

  override var historyTransactionKey: String
    get() = sharedPreferences.getStringPreferences(HISTORY_TRANSACTION_KEY)
    set(value) = setOrDeletePreference(value, HISTORY_TRANSACTION_KEY)

  /**
   * Nullable so a caller can assign null to delete the key, but reading still gives false rather
   * than null once the key is gone.
   */
  override var createPin: Boolean?
    get() = sharedPreferences.getBoolean(CREATE_PIN, false)
    set(value) = setOrDeletePreference(value, CREATE_PIN)

  // Read once: the stored value is removed as soon as it is read
  override var validateOtp: String?
    get() = sharedPreferences.getString(VALIDATE_OTP, null).also {
      it?.let { setOrDeletePreference(null, VALIDATE_OTP) }
    }
    set(value) = setOrDeletePreference(value, VALIDATE_OTP)

  /**
   * Null removes the key. An Int, String, Boolean, Long or Float is written with the matching put
   * call, and any other type leaves the editor unchanged, so nothing is stored.
   */
  private fun setOrDeletePreference(obj: Any?, key: String) {
    if (obj == null)
      sharedPreferences.edit().remove(key).apply()
    else
      sharedPreferences.edit {
        when (obj) {
          is Int -> putInt(key, obj)
          is String -> putString(key, obj)
          is Boolean -> putBoolean(key, obj)
          is Long -> putLong(key, obj)
          is Float -> putFloat(key, obj)
          else -> this
        }.apply()
      }
  }

  /**
   * Both a missing key and a stored null come back as the empty string.
   */
  private fun SharedPreferences.getStringPreferences(key: String, defValue: String = "") =
    getString(key, defValue) ?: ""

  companion object {
    const val PREFERENCES_NAME = "CalriFenPreferences"
    const val SDK = "SDK"
    const val MDN = "MDN" // Numero de celular
    const val IS_BALANCE_SHOW = "IS_BALANCE_SHOW"
    /**
     * The stored key differs from the property name, so changing this string would stop reads of
     * values already saved.
     */
    const val BANK_ID = "AWS_BANK_ID"
    const val HISTORY_TRANSACTION_KEY = "HISTORY_TRANSACTION_KEY"
    const val CREATE_PIN = "CREATE_PIN"
    const val VALIDATE_OTP = "VALIDATE_OTP"
  }
}
