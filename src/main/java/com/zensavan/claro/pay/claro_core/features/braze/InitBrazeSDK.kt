/*
 * Configures the Braze SDK with an API key, an endpoint and a Firebase sender ID, and turns on
 * location collection, push registration and automatic push deep-link handling. The key and
 * endpoint come from stored preferences first and fall back to the app configuration. The sender
 * ID is read from the data repository and then cleared. All three sources are created lazily, on
 * first use inside invoke.
 */
package com.zensavan.claro.pay.claro_core.features.braze

import android.content.Context
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import javax.inject.Inject

class InitBrazeSDK @Inject constructor(
    val context: Context
) {
    private val appPreferenceRepository: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(context)
    }

    private val dataRepository: DataRepository by lazy {
        DataRepository.getInstance(context)
    }

    private val appConfiguration: AppConfiguration by lazy {
        AppConfigurationProvider.getInstance(context)
    }

    operator fun invoke() {
        // Stored values take precedence; missing or empty ones fall back to the app configuration
        val apiKey = appPreferenceRepository.brazeApiKey?.ifEmpty { null } ?: appConfiguration.brazeAndroid.secretKey
        val apiUrl = appPreferenceRepository.brazeApiUrl?.ifEmpty { null } ?: appConfiguration.brazeAndroid.baseUrl
        // A missing sender ID becomes an empty string. It is read before the next line empties the
        // stored entry, so a second call sees an empty ID.
        val senderId = dataRepository.get("SENDER_ID")?.ifEmpty { "" } ?: ""
        dataRepository.set("SENDER_ID", "")
        try {
            val brazeConfig = BrazeConfig.Builder().apply {
                setApiKey(apiKey)
                setCustomEndpoint(apiUrl)
                setIsLocationCollectionEnabled(true)
                setFirebaseCloudMessagingSenderIdKey(senderId)
                setIsFirebaseCloudMessagingRegistrationEnabled(true)
                setHandlePushDeepLinksAutomatically(true)
            }.build()
            Braze.configure(context, brazeConfig)
            BrazeLogger.logLevel = Int.MAX_VALUE
        } catch (e: Exception) {
        }
    }
}
