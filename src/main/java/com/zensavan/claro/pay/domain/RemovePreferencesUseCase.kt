/*
 * Clears the app's stored preferences during logout while keeping a fixed set of configuration
 * entries and connection settings. Each kept value is read first. Then deletePreferences wipes the
 * store, and the navigation-bar logo entry is removed from XPreferences. Finally the kept values
 * are written back. This read, wipe, restore order is required, because anything not captured
 * before the wipe is lost.
 */
package com.zensavan.claro.pay.domain

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.XPreferences

internal class RemovePreferencesUseCase(
    private val preferences: AppPreferenceRepository
) {

    operator fun invoke(context: Context) {
        // Every kept entry is read before the wipe; reading afterwards would yield only these
        // defaults.
        val blacklistConf = preferences.dataPreferences.getString("BLACKLIST_KEY", "")
        val vestaEnabledConf = preferences.dataPreferences.getBoolean("VESTA_ENABLED_KEY", false)
        val amexEnabledConf = preferences.dataPreferences.getBoolean("AMEX_ENABLED_KEY", false)
        val popularServicesParams = preferences.dataPreferences.getString("POPULAR_SERVICES", "")
        val cardVerificationConf = preferences.dataPreferences.getString("CARD_VERIFICATION_KEY", "")
        val fundingEnabledConf = preferences.dataPreferences.getBoolean("FUNDING_ENABLED_KEY", false)
        val awsAppSyncUrlData = preferences.dataPreferences.getString("AWS_APP_SYNC_URL", "")
        val onboardingConfig = preferences.dataPreferences.getString("ONBOARDING_CONFIG", "")
        val onboardingVersion = preferences.dataPreferences.getString("ONBOARDING_VERSION", "")
        val historyTransactionData = preferences.dataPreferences.getString("HISTORY_TRANSACTION_KEY", "")
        val claroSocioEnabledConf = preferences.dataPreferences.getBoolean("CLARO_SOCIO_ENABLED_KEY", false)
        val maxFeeCsConf = preferences.dataPreferences.getString("MAX_FEE_CS_KEY", "")
        // Connection and integration settings are kept through typed properties rather than string
        // keys.
        val componentId = preferences.componentId
        val integratorId = preferences.integratorId
        val password = preferences.password
        val baseUrl = preferences.baseUrl
        val appSyncJson = preferences.appSyncJson
        // This clears the whole store, including everything read above, so the restore steps below
        // must come after it.
        preferences.deletePreferences()
        // The navigation-bar logo lives in a separate XPreferences store and is removed outright,
        // not restored.
        XPreferences(context).remove("X_PREFERENCE_NAV_BAR_LOGO")

        // Each saved value goes back under the same key it was read from, via
        // setOrDeletePreference.
        preferences.setOrDeletePreference(blacklistConf, "BLACKLIST_KEY")
        preferences.setOrDeletePreference(vestaEnabledConf, "VESTA_ENABLED_KEY")
        preferences.setOrDeletePreference(amexEnabledConf, "AMEX_ENABLED_KEY")
        preferences.setOrDeletePreference(popularServicesParams, "POPULAR_SERVICES")
        preferences.setOrDeletePreference(cardVerificationConf, "CARD_VERIFICATION_KEY")
        preferences.setOrDeletePreference(fundingEnabledConf, "FUNDING_ENABLED_KEY")
        preferences.setOrDeletePreference(awsAppSyncUrlData, "AWS_APP_SYNC_URL")
        preferences.setOrDeletePreference(onboardingConfig, "ONBOARDING_CONFIG")
        preferences.setOrDeletePreference(onboardingVersion, "ONBOARDING_VERSION")
        preferences.setOrDeletePreference(historyTransactionData, "HISTORY_TRANSACTION_KEY")
        preferences.setOrDeletePreference(historyTransactionData, "HISTORY_TRANSACTION_KEY")
        preferences.setOrDeletePreference(claroSocioEnabledConf, "CLARO_SOCIO_ENABLED_KEY")
        preferences.setOrDeletePreference(maxFeeCsConf, "MAX_FEE_CS_KEY")

        // The typed settings captured before the wipe are written back last, so they survive the
        // clear.
        preferences.componentId = componentId
        preferences.integratorId = integratorId
        preferences.password = password
        preferences.baseUrl = baseUrl
        preferences.appSyncJson = appSyncJson
    }
}
