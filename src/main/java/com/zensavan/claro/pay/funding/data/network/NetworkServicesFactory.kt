/*
 * Builds the funding module's four network service wrappers on demand. A public getter asks
 * getServices for a wrapper class. getServices picks the matching Retrofit interface and asks
 * getApi for it. getApi configures a RetrofitAWSHelper with the base URL and key read from the
 * shared AppConfigurationProvider. Nothing is cached: every getter call constructs a new helper,
 * API proxy and wrapper.
 */
package com.zensavan.claro.pay.funding.data.network

import android.content.Context
import com.zensavan.claro.pay.claro_core.common.data.network.RetrofitAWSHelper
import com.zensavan.claro.pay.funding.data.network.api.AppInfoApi
import com.zensavan.claro.pay.funding.data.network.api.CalculadoraComisionesApi
import com.zensavan.claro.pay.funding.data.network.api.FundingApi
import com.zensavan.claro.pay.funding.data.network.api.VisualElementApi
import com.zensavan.claro.pay.funding.data.network.services.AppInfoServices
import com.zensavan.claro.pay.funding.data.network.services.CalculateCommissionServices
import com.zensavan.claro.pay.funding.data.network.services.FundingServices
import com.zensavan.claro.pay.funding.data.network.services.VisualElementService
import com.obderia.sdk.core.apimanager.AppConfigurationProvider

/**
 * Api and services factory to create all the necessary dependencies.
 *
 * @param context Application's context.
 */
class NetworkServicesFactory(
    context: Context
) {

    /**
     * Fetched once per factory from the given context; each getApi call reads the URL and key
     * properties at the moment it runs.
     */
    private val appConfiguration = AppConfigurationProvider.getInstance(context)

    /**
     * Retrofit builder for each api.
     *
     * @param T: Type of API.
     * @param api: Class values that may return.
     * @return The api service instance.
     */
    private fun <T> getApi(api: Class<*>): T {
        // Dispatch compares Class objects for equality, so only the four exact interface classes
        // match and any other class falls to the else branch and throws. The cast to T is
        // unchecked, so the caller's T must be the same type as the class passed in.
        return when (api) {
            FundingApi::class.java -> {
                val retrofitHelper = RetrofitAWSHelper(
                    appConfiguration.fondeoUrl.baseUrl,
                    "funding-api.us-east-1.execute-api.example",
                    appConfiguration.fondeoUrl.apiKey
                )
                // The same class literal selects the branch and builds the proxy, so adding an API
                // means a new branch here and a matching branch in getServices.
                retrofitHelper.getService(FundingApi::class.java) as T
            }
            AppInfoApi::class.java -> {
                val retrofitHelper = RetrofitAWSHelper(
                    appConfiguration.claroIdAppinfoUrl.baseUrl,
                    "appinfo-api.us-east-1.execute-api.example",
                    appConfiguration.claroIdAppinfoUrl.apiKey
                )
                retrofitHelper.getService(AppInfoApi::class.java) as T
            }
            // This branch and the commission branch pass the key by name and leave
            // RetrofitAWSHelper's second parameter at its default, while the funding and app-info
            // branches supply that argument explicitly.
            VisualElementApi::class.java -> {
                val retrofitHelper = RetrofitAWSHelper(
                    appConfiguration.claroIdAppservicesUrl.baseUrl,
                    apiKey = appConfiguration.claroIdAppservicesUrl.apiKey
                )
                retrofitHelper.getService(VisualElementApi::class.java) as T
            }
            CalculadoraComisionesApi::class.java -> {
                val retrofitHelper = RetrofitAWSHelper(
                    appConfiguration.claroIdCalculadoraComisionesUrl.baseUrl,
                    apiKey = appConfiguration.claroIdCalculadoraComisionesUrl.apiKey
                )
                retrofitHelper.getService(CalculadoraComisionesApi::class.java) as T
            }
            else -> throw Exception("Unhandled api type: $api.")
        }
    }

    /**
     * @return fundingServices object to access APIs.
     */
    fun getFundingServices() = getServices<FundingServices>(FundingServices::class.java)

    /**
     * @return AppInfoServices object to access APIs.
     */
    fun getAppInfoServices() = getServices<AppInfoServices>(AppInfoServices::class.java)

    /**
     * @return CalculateCommissionServices object to access APIs.
     */
    fun getCalcCommissionServices() = getServices<CalculateCommissionServices>(CalculateCommissionServices::class.java)

    /**
     * @return VisualElementService object to access APIs.
     */
    fun getVisualElementService() = getServices<VisualElementService>(VisualElementService::class.java)

    /**
     * Creates a new service instance of the requested type.
     *
     * @param T: Type of service.
     * @param type: Class values that may return.
     * @return A service instance.
     */
    private fun <T> getServices(type: Class<*>): T {
        // Each branch first obtains its API proxy through getApi and then wraps it. A service
        // class without a branch here throws at runtime.
        return when (type) {
            FundingServices::class.java -> {
                val api = getApi<FundingApi>(FundingApi::class.java)
                FundingServices(api) as T
            }
            AppInfoServices::class.java -> {
                val api = getApi<AppInfoApi>(AppInfoApi::class.java)
                AppInfoServices(api) as T
            }
            VisualElementService::class.java -> {
                val api = getApi<VisualElementApi>(VisualElementApi::class.java)
                VisualElementService(api) as T
            }
            CalculateCommissionServices::class.java -> {
                val api = getApi<CalculadoraComisionesApi>(CalculadoraComisionesApi::class.java)
                CalculateCommissionServices(api) as T
            }
            else -> throw Exception("Unhandled api type: $type.")
        }
    }

}
