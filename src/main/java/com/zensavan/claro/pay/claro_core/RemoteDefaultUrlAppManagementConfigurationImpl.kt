/*
 * Supplies three URL configurations, taking each from `remote` unless its `baseUrl` is empty, in
 * which case the value from `default` is returned and a debug line is logged. The choice is made
 * again on every property read.
 */
package com.zensavan.claro.pay.claro_core

import com.bradelor.microapps.appmanagement.model.configuration.UrlAppManagementConfiguration
import com.bradelor.microapps.appmanagement.model.configuration.UrlConfiguration
import com.obderia.sdk.utils.TLog

/**
 * [UrlAppManagementConfiguration] que delega en base a la configuración obtenida de [remote] [default]
 */
class RemoteDefaultUrlAppManagementConfigurationImpl(
    private val remote: UrlAppManagementConfiguration,
    private val default: UrlAppManagementConfiguration
) : UrlAppManagementConfiguration {

    /**
     * Log tag for the fallback messages.
     */
    val TAG = "RemoteDefaultUrlAppManagementConfigurationImpl"

    override val claroIdCachedUrl: UrlConfiguration
        get() {
            // `isEmpty` rather than `isBlank`, so a `baseUrl` of only spaces still counts as set
            // and the remote value is kept. The other two properties use the same rule.
            return if (remote.claroIdCachedUrl.baseUrl.isEmpty()) {
                TLog.d(TAG, "getClaroIdCachedUrl se cargará default")
                default.claroIdCachedUrl
            } else {
                remote.claroIdCachedUrl
            }
        }
    override val claroIdConfigUrl: UrlConfiguration
        get() {
            return if (remote.claroIdConfigUrl.baseUrl.isEmpty()) {
                TLog.d(TAG, "getClaroIdConfigUrl se cargará default")
                default.claroIdConfigUrl
            } else {
                remote.claroIdConfigUrl
            }
        }
    override val claroIdUrl: UrlConfiguration
        get() {
            return if (remote.claroIdUrl.baseUrl.isEmpty()) {
                TLog.d(TAG, "getClaroIdUrl se cargará default")
                default.claroIdUrl
            } else {
                remote.claroIdUrl
            }
        }
}
