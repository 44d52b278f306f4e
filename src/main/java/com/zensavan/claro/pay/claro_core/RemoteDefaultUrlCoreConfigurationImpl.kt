/*
 * Combines a remote and a default UrlCoreConfiguration into one, choosing between them separately
 * for each URL. Each getter reads the remote entry and checks its baseUrl. If baseUrl is empty,
 * the getter logs a debug line and returns the default entry. Otherwise it returns the remote
 * entry unchanged. Nothing is cached, so the choice is made again on every read, and one
 * configuration can mix remote and default entries.
 */
package com.zensavan.claro.pay.claro_core

import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.obderia.sdk.utils.TLog

/**
 * The default is never checked, so an empty default baseUrl is returned as it is.
 */
internal class RemoteDefaultUrlCoreConfigurationImpl(
    private val remote: UrlCoreConfiguration, private val default: UrlCoreConfiguration
) : UrlCoreConfiguration {

    /**
     * Tag passed to every TLog.d call below.
     */
    val TAG = "RemoteDefaultUrlCoreConfigurationImpl"

    /**
     * Example: a remote baseUrl of "" returns default.claroIdAppinfoUrl, while a remote baseUrl
     * holding any text returns the remote entry.
     */
    override val claroIdAppinfoUrl: UrlConfiguration get() {
        // isEmpty is false for whitespace, so a baseUrl of " " keeps the remote entry. On that
        // path the remote property is read twice, once for this check and once for the return.
        return if (remote.claroIdAppinfoUrl.baseUrl.isEmpty()) {
            // This logs on every access that falls back, not only the first one.
            TLog.d(TAG, "getClaroIdAppinfoUrl se cargará default")
            default.claroIdAppinfoUrl
        } else {
            remote.claroIdAppinfoUrl
        }
    }

    /**
     * This choice is independent of claroIdAppinfoUrl, so one can come from remote while the other
     * comes from default.
     */
    override val claroIdAppservicesUrl: UrlConfiguration get() {
        return if (remote.claroIdAppservicesUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdAppservicesUrl se cargará default")
            default.claroIdAppservicesUrl
        } else {
            remote.claroIdAppservicesUrl
        }
    }

    override val claroIdAppsyncUrl: UrlConfiguration get() {
        return if (remote.claroIdAppsyncUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdAppsyncUrl se cargará default")
            default.claroIdAppsyncUrl
        } else {
            remote.claroIdAppsyncUrl
        }
    }

    override val claroIdBalanceUrl: UrlConfiguration get() {
        return if (remote.claroIdBalanceUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdBalanceUrl se cargará default")
            default.claroIdBalanceUrl
        } else {
            remote.claroIdBalanceUrl
        }
    }

    override val claroIdCachedUrl: UrlConfiguration get() {
        return if (remote.claroIdCachedUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdCachedUrl se cargará default")
            default.claroIdCachedUrl
        } else {
            remote.claroIdCachedUrl
        }
    }

    /**
     * Only baseUrl decides the choice. Any other field of the remote entry is ignored when baseUrl
     * is empty.
     */
    override val claroIdCalculadoraComisionesUrl: UrlConfiguration get() {
        return if (remote.claroIdCalculadoraComisionesUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdCalculadoraComisionesUrl se cargará default")
            default.claroIdCalculadoraComisionesUrl
        } else {
            remote.claroIdCalculadoraComisionesUrl
        }
    }

    override val claroIdCardManagementUrl: UrlConfiguration get() {
        return if (remote.claroIdCardManagementUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdCardManagementUrl se cargará default")
            default.claroIdCardManagementUrl
        } else {
            remote.claroIdCardManagementUrl
        }
    }

    override val claroIdCercaDeMiUrl: UrlConfiguration get() {
        return if (remote.claroIdCercaDeMiUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdCercaDeMiUrl se cargará default")
            default.claroIdCercaDeMiUrl
        } else {
            remote.claroIdCercaDeMiUrl
        }
    }

    override val claroIdCreditosUrl: UrlConfiguration get() {
        return if (remote.claroIdCreditosUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdCreditosUrl se cargará default")
            default.claroIdCreditosUrl
        } else {
            remote.claroIdCreditosUrl
        }
    }

    override val claroIdPaseUrl: UrlConfiguration get() {
        return if (remote.claroIdPaseUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdPaseUrl se cargará default")
            default.claroIdPaseUrl
        } else {
            remote.claroIdPaseUrl
        }
    }

    override val claroIdPaymentReminderUrl: UrlConfiguration get() {
        return if (remote.claroIdPaymentReminderUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdPaymentReminderUrl se cargará default")
            default.claroIdPaymentReminderUrl
        } else {
            remote.claroIdPaymentReminderUrl
        }
    }

    override val claroIdRestContactsUrl: UrlConfiguration get() {
        return if (remote.claroIdRestContactsUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdRestContactsUrl se cargará default")
            default.claroIdRestContactsUrl
        } else {
            remote.claroIdRestContactsUrl
        }
    }

    override val claroIdRestFlatterUrl: UrlConfiguration get() {
        return if (remote.claroIdRestFlatterUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdRestFlatterUrl se cargará default")
            default.claroIdRestFlatterUrl
        } else {
            remote.claroIdRestFlatterUrl
        }
    }

    override val claroIdRestopenapiUrl: UrlConfiguration get() {
        return if (remote.claroIdRestopenapiUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdRestopenapiUrl se cargará default")
            default.claroIdRestopenapiUrl
        } else {
            remote.claroIdRestopenapiUrl
        }
    }

    override val claroIdTrackTransactionUrl: UrlConfiguration get() {
        return if (remote.claroIdTrackTransactionUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdTrackTransactionUrl se cargará default")
            default.claroIdTrackTransactionUrl
        } else {
            remote.claroIdTrackTransactionUrl
        }
    }

    /**
     * Each log message is "get" plus the capitalised property name, which tells you which URL fell
     * back.
     */
    override val claroIdUrl: UrlConfiguration get() {
        return if (remote.claroIdUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getClaroIdUrl se cargará default")
            default.claroIdUrl
        } else {
            remote.claroIdUrl
        }
    }

    override val domiciliationUrl: UrlConfiguration get() {
        return if (remote.domiciliationUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getDomiciliationUrl se cargará default")
            default.domiciliationUrl
        } else {
            remote.domiciliationUrl
        }
    }

    /**
     * This is the last property and follows the same rule as all the others.
     */
    override val invitationUrl: UrlConfiguration get() {
        return if (remote.invitationUrl.baseUrl.isEmpty()) {
            TLog.d(TAG, "getInvitationUrl se cargará default")
            default.invitationUrl
        } else {
            remote.invitationUrl
        }
    }
}
