/*
 * Supplies the app-management URL settings by looking up entries in the ConfigRepository list by
 * API id. Each match's url, password and id are combined with the bundle id, build version and so
 * given at construction. The list is fetched once when the object is built, and each getter call
 * rescans it and builds a new UrlConfiguration.
 */
package com.zensavan.claro.pay.claro_core

import android.content.Context
import com.zensavan.claro.pay.apimanager.ApiIdValues
import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository
import com.bradelor.microapps.appmanagement.model.configuration.UrlAppManagementConfiguration
import com.bradelor.microapps.appmanagement.model.configuration.UrlConfiguration

class UrlAppManagementConfigurationImpl(
    val ctx: Context,
    private val configRepository: ConfigRepository,
    val bundleId: String,
    val buildVersion: String,
    val so: String
) : UrlAppManagementConfiguration {

    override val claroIdConfigUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CONFIG)

    override val claroIdCachedUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CACHED)

    override val claroIdUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID)

    /**
     * Property initializers run in the constructor, so the getters above, which run only on
     * access, always see this list.
     */
    private var configurationList = configRepository.getConfigurationList()

    private fun mapToUrlConfiguration(urlConfigurationApi: UrlConfigurationApi): UrlConfiguration {
        return UrlConfiguration(
            baseUrl = urlConfigurationApi.url,
            apiKey = urlConfigurationApi.password,
            bundleId = bundleId,
            buildVersion = buildVersion,
            so = so,
            service = urlConfigurationApi.id
        )
    }

    /**
     * The loop does not stop at a match, so the last entry with that id wins. With no match, the
     * result is built from six empty strings.
     */
    private fun getUrlConfiguration(apiIdValue: ApiIdValues): UrlConfiguration {
        var urlConfiguration = UrlConfiguration("", "", "", "", "", "")
        for (urlConfigurationApi in configurationList) {
            if (urlConfigurationApi.id == apiIdValue.value) {
                urlConfiguration = mapToUrlConfiguration(urlConfigurationApi)
            }
        }
        return urlConfiguration

    }
}
