/*
 * Stores which of two account types is active in the data preferences and opens the matching home
 * activity. A switch method saves the choice and returns this handler, so go can be chained after
 * it. The partner switch checks a registration flag first; when the flag is false it calls the
 * callback and returns null, so a chained go called through a safe call is skipped.
 */
package com.zensavan.claro.pay.accounts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IntDef

import com.zensavan.claro.pay.ui.activities.MainActivity
import com.zensavan.claro.pay.ui.activities.PartnerMainActivity
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

class AccountsHandler(private val context: Context) {

    private val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(context.applicationContext)
    }

    /**
     * Defaults to CLARO_PAY when nothing is stored, so a fresh install counts as the non-partner
     * account.
     */
    @AccountType
    private fun getCurrentAccount(): Int =
        preferences.getDataPreferences().getInt(ACCOUNT_TYPE, CLARO_PAY)

    private fun setCurrentAccount(@AccountType value: Int) {
        preferences.setOrDeletePreference(value, ACCOUNT_TYPE)
    }

    fun switchToCalriFen(): AccountsHandler {
        setCurrentAccount(CLARO_PAY)
        return this
    }

    fun switchToClaroPartner(onUnregistered: () -> Unit): AccountsHandler? {
        val isPartnerRegistered = isRegisteredInClaroPartner()
        if (!isPartnerRegistered) {
            onUnregistered()
            return null
        }
        setCurrentAccount(CLARO_PARTNER)
        return this
    }

    /**
     * The partner screen opens only when the stored type is CLARO_PARTNER and the enabled flag is
     * true; for example, a stored 1 with the flag false takes the else branch. Both branches
     * finish the calling activity.
     */
    fun go(activity: Activity, bundle: Bundle? = null) {
        if (getCurrentAccount() == CLARO_PARTNER && this.isClaroPartnerEnabled()) {
            val intent = Intent(activity, PartnerMainActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        } else {
            // Resets the stored type so a partner choice is not kept while its flag is off; the
            // bundle is forwarded only on this path.
            setCurrentAccount(CLARO_PAY)
            val intent = Intent(activity, MainActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Returns -1 when nothing is stored, unlike getCurrentAccount, so callers can tell "never
     * chosen" apart from CLARO_PAY.
     */
    @AccountType
    fun getAccount(): Int =
        preferences.getDataPreferences().getInt(ACCOUNT_TYPE, -1)

    fun isClaroPartnerEnabled(): Boolean =
        preferences.getDataPreferences()
            .getBoolean("CLARO_SOCIO_ENABLED_KEY", false)

    fun isShowedLimits(): Boolean =
        preferences.getDataPreferences().getBoolean("LIMITS_ENABLED", false)

    fun isShowedDomiciliation(): Boolean =
        preferences.getDataPreferences().getBoolean("DOMICILIATION_ENABLED", false)

    private fun isRegisteredInClaroPartner(): Boolean =
        preferences.getDataPreferences().getBoolean("IS_CLARO_PARTNER", false)

    companion object {
        const val CLARO_PAY = 0
        const val CLARO_PARTNER = 1
        private const val ACCOUNT_TYPE = "[ACCOUNT_TYPE]"

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(CLARO_PAY, CLARO_PARTNER)
        annotation class AccountType
    }
}
