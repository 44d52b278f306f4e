/*
 * Builds the service objects for the pay module, taking the base URL and API key from the app
 * configuration. getPayCommerceServices goes through getServices, which asks getApi for the
 * matching Retrofit interface and wraps it in the service class. A class that neither lookup
 * matches throws an Exception naming that class.
 */
package com.zensavan.claro.pay.pay.network

import android.content.Context
import com.zensavan.claro.pay.claro_core.common.data.network.RetrofitAWSHelper
import com.zensavan.claro.pay.pay.network.services.PayCommerceServices
import com.obderia.sdk.core.apimanager.AppConfigurationProvider

class NetworkCore(context: Context) {

    private val appConfiguration = AppConfigurationProvider.getInstance(context)

    /**
     * The cast to Api is unchecked, so a caller whose type argument differs from the matched
     * branch gets a ClassCastException where it uses the result, not here.
     */
    private fun <Api> getApi(api: Class<*>?): Api {
        return when (api) {
            PayCommerceApi::class.java ->
                RetrofitAWSHelper(appConfiguration.claroIdAppinfoUrl.baseUrl, apiKey = appConfiguration.claroIdAppinfoUrl.apiKey).getService(PayCommerceApi::class.java)
            else -> throw Exception("Unhandled api type: $api.")
        } as Api
    }


    /**
     * Each call creates a new RetrofitAWSHelper and a new service instance; nothing is cached
     * between calls.
     */
    private fun <Services> getServices(type: Class<*>?): Services {
        return when (type) {
            PayCommerceServices::class.java -> PayCommerceServices(getApi(PayCommerceApi::class.java))
            else -> throw Exception("Unhandled api type: $type.")
        } as Services
    }

    fun getPayCommerceServices() = getServices<PayCommerceServices>(PayCommerceServices::class.java)

}
