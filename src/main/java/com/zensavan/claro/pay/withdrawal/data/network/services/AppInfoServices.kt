/*
 * Wraps the rules endpoint so callers get a callback instead of a suspending result or exception.
 * It builds the request body, awaits the call, and hands either the response or any thrown error
 * to the callback.
 */
package com.zensavan.claro.pay.withdrawal.data.network.services

import com.zensavan.claro.pay.withdrawal.data.network.api.AppInfoApi
import com.zensavan.claro.pay.withdrawal.domain.entities.response.FundRulesBody
import com.zensavan.claro.pay.withdrawal.domain.entities.response.FundRulesResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.ServiceUtils

class AppInfoServices(
    private val appInfoApi: AppInfoApi
) {
    suspend fun getRules(token: String, appVersion: String, mdn: String, callback: Callback<FundRulesResponse>) {
        try {
            // Arguments are positional: the two "0.0" strings fill latitude and longitude, and the
            // external id is taken from the SDK.
            val body = FundRulesBody(
                appVersion,
                ServiceUtils.getExternalId(),
                "0.0",
                "0.0",
                mdn,
                "Claro Pay")
            val response = appInfoApi.getRules(token, body)
            callback.onResult(response)
        } catch (throwable: Throwable) {
            // Anything thrown in the try block, including from onResult, is routed here.
            callback.onError(throwable)
        }
    }
}
