/*
 * Serves the URL configuration list from a saved preference and can fill that preference by
 * downloading JSON from jsonUrl. fetch is meant to run first, so that getConfigurationList can
 * stay synchronous and read only preferences.
 */
package com.obderia.sdk.core.apimanager.repository

import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class RemoteDefaultsConfig(
    val appPreferenceRepository: AppPreferenceRepository,
    val jsonUrl: String
) : ConfigRepository {

    private val PREFERENCES_KEY = "url_configuration"

    /**
     * This is re-read from preferences on every access and falls back to "" when the key is
     * absent.
     */
    private val configurationSaved: String?
        get() = appPreferenceRepository.getDataPreferences().getString(PREFERENCES_KEY, "")

    /**
     * The URL Configuration Json, as deserialized from the saved preference.
     * */
    val remoteJson: List<UrlConfigurationApi> by lazy {
        // Because the value is lazy, it is parsed once on first access, and this instance ignores
        // any later change to the saved string.
        UrlConfigurationApi.fromJson(configurationSaved)
    }

    override fun getConfigurationList(): List<UrlConfigurationApi> {
        return remoteJson
    }

    /* Downloads the configuration json once and stores it in preferences, keeping [getConfigurationList] synchronous */
    suspend fun fetch() = withContext(Dispatchers.IO) {
        // The download is skipped whenever a non-blank value is already saved, so the stored JSON
        // is never refreshed here.
        if (!configurationSaved.isNullOrBlank()) return@withContext
        val configurationJson = try {
            println("GROS jsonUrl:" + jsonUrl)
            // The whole body is read and newlines, tabs and carriage returns are stripped.
            URL(jsonUrl)
                .readBytes()
                .toString(Charsets.UTF_8)
                .replace("\n", "")
                .replace("\t", "")
                .replace("\r", "")
        } catch (ix: Exception) {
            // Any failure, whether a bad URL, I/O or decoding, yields null instead of propagating.
            null
        }
        // Storing null removes the key in SharedPreferences, so a failed download leaves it blank
        // and the next fetch retries.
        appPreferenceRepository.getDataPreferences().edit().putString(PREFERENCES_KEY, configurationJson).apply()
    }
}
