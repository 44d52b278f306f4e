/*
 * Chooses, on every read, between a remote and a default URL library configuration, preferring the
 * remote one.
 */
package com.zensavan.claro.pay.claro_core.claroid.config

import com.bradelor.microapps.model.configuration.UrlConfiguration
import com.bradelor.microapps.model.configuration.UrlLibraryConfiguration
import com.obderia.sdk.utils.TLog

internal class RemoteDefaultUrlLibraryConfigurationImpl constructor(
    private val remote: UrlLibraryConfiguration,
    private val default: UrlLibraryConfiguration
) : UrlLibraryConfiguration {
    val TAG = "RemoteDefaultUrlLibraryConfigurationImpl"
    override val claroIdShowLoginUrl: UrlConfiguration get() {
        // Only an empty base URL triggers the fallback, so a remote entry whose URL is whitespace
        // or whose API key is empty is still returned.
        return if (remote.claroIdShowLoginUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdShowLoginUrl se cargará default")
            default.claroIdShowLoginUrl
        } else {
            remote.claroIdShowLoginUrl
        }
    }
}
