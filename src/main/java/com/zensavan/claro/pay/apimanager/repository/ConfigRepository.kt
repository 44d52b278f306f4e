/*
 * Declares a source that supplies the list of URL configurations.
 */
package com.zensavan.claro.pay.apimanager.repository

import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi

interface ConfigRepository {
    fun getConfigurationList(): List<UrlConfigurationApi>
}
