/*
 * Wraps the card funding call so that its response or any Throwable reaches a callback instead of
 * the caller.
 */
package com.zensavan.claro.pay.funding.data.network.services

import com.zensavan.claro.pay.funding.data.network.api.FundingApi
import com.zensavan.claro.pay.funding.domain.entities.body.FundWithCardBody
import com.zensavan.claro.pay.funding.domain.entities.response.FundWithCardResponse
import com.obderia.sdk.core.Callback

class FundingServices(
    private val fundingServices: FundingApi
){
    suspend fun fundWithCard(token: String, request: FundWithCardBody, callback: Callback<FundWithCardResponse>){

        try {
            // If onResult throws, the catch below passes that exception to onError too, so one
            // callback can receive both calls.
            val result = fundingServices.fundWithCard(token, request)
            callback.onResult(result)
        } catch (e: Throwable) {
            callback.onError(e)
        }
    }
}
