/*
 * Implements the data source by obtaining the Retrofit API from the injected helper on every call
 * and forwarding the request unchanged, with only the token adjusted.
 */
package com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.api.GetConsumerDataCPayApi
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataRequest
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataResponse
import io.reactivex.Observable
import javax.inject.Inject

class GetCepConsumerDataSourceInbImpl @Inject constructor(
    private val retrofitHelper: RetrofitZaldedexHelper
) : GetCepConsumerDataSourceInb {

    override fun getConsumerDataCPay(
        token: String?,
        request: ConsumerDataRequest
    ): Observable<ConsumerDataResponse> {
        // The API's Authorization parameter is a non-null String, so a null token is sent as an
        // empty string.
        return retrofitHelper.getService(GetConsumerDataCPayApi::class.java)
            .getConsumerDataCPay(token ?: "", request)
    }
}
