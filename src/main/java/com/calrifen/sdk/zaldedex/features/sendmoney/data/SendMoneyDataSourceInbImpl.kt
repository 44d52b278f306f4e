/*
 * Implements the transfer data source by getting the Retrofit service from the injected helper on
 * each call, then forwarding the token and request.
 */
package com.calrifen.sdk.zaldedex.features.sendmoney.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.sendmoney.api.SendMoneyApi
import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyRequest
import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyResponse

import io.reactivex.Observable

import javax.inject.Inject

class SendMoneyDataSourceInbImpl @Inject constructor(private val retrofitZaldedexHelper: RetrofitZaldedexHelper) :
    SendMoneyDataSourceInb {

    override fun sendMoney(token: String?, sendMoneyRequest: SendMoneyRequest): Observable<SendMoneyResponse> {
        // A null token becomes an empty Authorization value, because the API parameter is
        // non-null.
        return retrofitZaldedexHelper.getService(SendMoneyApi::class.java)
            .sendMoney(
                token ?: "",
                sendMoneyRequest
            )
    }
}
