/*
 * Wraps the app-info rules call behind a callback: getRules fills a FundRulesBody, awaits the API,
 * and reports either the response or any Throwable.
 */
package com.zensavan.claro.pay.funding.data.network.services

import com.zensavan.claro.pay.funding.data.network.api.AppInfoApi
import com.zensavan.claro.pay.funding.domain.entities.body.FundRulesBody
import com.zensavan.claro.pay.funding.domain.entities.response.FundRulesResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.ServiceUtils

class AppInfoServices(
    private val appInfoApi: AppInfoApi
){
    suspend fun getRules( token : String, appVersion:String, mdn:String, callback: Callback<FundRulesResponse>){

        try {

            // Coordinates and platform are fixed values. Only appVersion, msisdn and the external
            // id vary, and the id is fetched again on every call.
            var body = FundRulesBody(
                appVersion = appVersion,
                externalId = ServiceUtils.getExternalId(),
                latitude = "0.0",
                longitude = "0.0",
                msisdn = mdn,
                platform = "Claro Pay"
            )
            val result = appInfoApi.getRules(token, body)
            callback.onResult(result)
        } catch (e: Throwable) {
            callback.onError(e)
        }
    }
}
