/*
 * Applies the same remote-or-default rule to the login module's four URL properties. On each read,
 * a remote entry with an empty baseUrl is replaced by the default entry, with a debug log. A
 * non-empty remote entry is returned as it is. The UrlConfiguration here is imported from the
 * login package, so it is a different type from the core file's UrlConfiguration even though the
 * simple name is the same.
 */
package com.zensavan.claro.pay.claro_core

import com.bradelor.microapps.login.model.configuration.UrlConfiguration
import com.bradelor.microapps.login.model.configuration.UrlLoginConfiguration
import com.obderia.sdk.utils.TLog

internal class RemoteDefaultUrlLoginConfigurationImpl(
    private val remote: UrlLoginConfiguration, private val default: UrlLoginConfiguration
) : UrlLoginConfiguration {

    val TAG = "RemoteDefaultUrlLoginConfigurationImpl"

    /**
     * A baseUrl of only spaces is not empty, so it keeps the remote entry.
     */
    override val claroIdCachedUrl: UrlConfiguration get() {
        return if (remote.claroIdCachedUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdCachedUrl se cargará default")
            default.claroIdCachedUrl
        } else {
            remote.claroIdCachedUrl
        }
    }

    override val claroIdKeydokUrl: UrlConfiguration get() {
        return if (remote.claroIdKeydokUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdKeydokUrl se cargará default")
            default.claroIdKeydokUrl
        } else {
            remote.claroIdKeydokUrl
        }
    }

    override val claroIdPasswordlessUrl: UrlConfiguration get() {
        return if (remote.claroIdPasswordlessUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdPasswordlessUrl se cargará default")
            default.claroIdPasswordlessUrl
        } else {
            remote.claroIdPasswordlessUrl
        }
    }

    /**
     * The remote and default entries are checked again on every access, and nothing is stored
     * between calls.
     */
    override val claroIdUrl: UrlConfiguration get() {
        return if (remote.claroIdUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdUrl se cargará default")
            default.claroIdUrl
        } else {
            remote.claroIdUrl
        }
    }
}
