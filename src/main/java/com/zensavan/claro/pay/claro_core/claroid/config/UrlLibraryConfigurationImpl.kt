/*
 * Serves URL settings from one configuration repository, mapping the entry with a matching id into
 * a UrlConfiguration that also carries the bundle id, build version and so given at construction.
 */
package com.zensavan.claro.pay.claro_core.claroid.config

import android.content.Context

import com.zensavan.claro.pay.apimanager.ApiIdValues
import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository
import com.bradelor.microapps.model.configuration.UrlConfiguration
import com.bradelor.microapps.model.configuration.UrlLibraryConfiguration

internal class UrlLibraryConfigurationImpl constructor(
    val ctx: Context,
    private val configRepository: ConfigRepository,
    val bundleId: String,
    val buildVersion: String,
    val so: String
) : UrlLibraryConfiguration {

    /**
     * Fetched once in init, so later changes in the repository are not seen by this instance.
     */
    private var configurationList: List<UrlConfigurationApi>

    init {
        configurationList = configRepository.getConfigurationList()
    }


    override val claroIdShowLoginUrl: UrlConfiguration get() {
        return getUrlConfiguration(ApiIdValues.CLAROID_SHOW_LOGIN)
    }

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

    private fun getUrlConfiguration(id: ApiIdValues): UrlConfiguration {
        // With no matching id, every field stays empty, which the remote-default wrapper treats as
        // missing by checking baseUrl.
        var urlConfiguration = UrlConfiguration("", "", "", "", "", "")
        for (config in configurationList) {
            // The loop does not stop on a match, so with duplicate ids the last entry in the list
            // wins.
            if (config.id == id.value) {
                urlConfiguration = mapToUrlConfiguration(config)
            }
        }
        return urlConfiguration
    }
}
