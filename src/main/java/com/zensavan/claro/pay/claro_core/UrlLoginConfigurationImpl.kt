/*
 * Builds login endpoint settings from a configuration list read once from ConfigRepository when
 * the object is created. Each of the four URL properties looks up its ApiIdValues id in that list.
 * It pairs the stored url, password and id with this app's bundleId, buildVersion and so.
 */
package com.zensavan.claro.pay.claro_core

import android.content.Context

import com.zensavan.claro.pay.apimanager.ApiIdValues
import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository
import com.bradelor.microapps.login.model.configuration.UrlConfiguration
import com.bradelor.microapps.login.model.configuration.UrlLoginConfiguration

class UrlLoginConfigurationImpl(
        val ctx: Context,
        private val configRepository: ConfigRepository,
        val bundleId: String,
        val buildVersion: String,
        val so: String) : UrlLoginConfiguration {
    /**
     * Read only at construction, so later changes in the repository are not seen by this instance.
     */
    private var configurationList: List<UrlConfigurationApi> = configRepository.getConfigurationList();

    private fun mapToUrlConfiguration(url: UrlConfigurationApi): UrlConfiguration {
        return UrlConfiguration(url.url, url.password, bundleId, buildVersion, so, url.id);
    }

    /**
     * Scans the whole list with no early exit, so when ids are duplicated the last match wins.
     * With no match, the all-empty placeholder is returned rather than null.
     */
    private fun getUrlConfiguration(apiIdValues: ApiIdValues): UrlConfiguration {
        var configuration = UrlConfiguration("", "", "", "", "", "")
        configurationList.forEach { api ->
            if (api.id == apiIdValues.value) {
                configuration = mapToUrlConfiguration(api)
            }
        }
        return configuration
    }

    override val claroIdCachedUrl: UrlConfiguration get() {
        return getUrlConfiguration(ApiIdValues.CLAROID_CACHED)
    }

    override val claroIdKeydokUrl: UrlConfiguration get() {
        return getUrlConfiguration(ApiIdValues.CLAROID_KEYDOK)
    }

    override val claroIdPasswordlessUrl: UrlConfiguration get() {
        return getUrlConfiguration(ApiIdValues.PWDLESS)
    }

    override val claroIdUrl: UrlConfiguration get() {
        return getUrlConfiguration(ApiIdValues.CLAROID)
    }
}
