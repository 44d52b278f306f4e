/*
 * Wraps another configuration source and reads a bundled JSON resource once at construction. It
 * returns the wrapped source's list, or parses the JSON on each call when that list is empty.
 */
package com.zensavan.claro.pay.apimanager.repository

import android.content.Context
import com.zensavan.claro.pay.apimanager.Utils
import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi

class DefaultConfigRepositoryImpl(ctx: Context, id: Int, private val remoteDefaultsConfig: ConfigRepository): ConfigRepository {

    /**
     * Holds the raw bundled JSON, filled once in init and parsed on every fallback.
     */
    var configString: String = ""

    init {
        configString = Utils().readJsonFile(ctx, id)
    }
    override fun getConfigurationList(): List<UrlConfigurationApi> {

        // Fall back to the bundled JSON when the remote list is empty
        val configUrls = remoteDefaultsConfig.getConfigurationList()
        return if(configUrls.isEmpty()) UrlConfigurationApi.fromJson(configString) else configUrls
    }
}
