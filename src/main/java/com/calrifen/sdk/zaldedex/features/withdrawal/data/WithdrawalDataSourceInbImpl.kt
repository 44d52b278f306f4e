/*
 * Implements the data source by getting a WithdrawalApi service from an injected helper and
 * passing every argument through to its getCash unchanged.
 */
package com.calrifen.sdk.zaldedex.features.withdrawal.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexOtpHelper
import com.calrifen.sdk.zaldedex.features.withdrawal.api.WithdrawalApi
import com.calrifen.sdk.zaldedex.features.withdrawal.model.GetCashRequest
import com.calrifen.sdk.zaldedex.features.withdrawal.model.GetCashResponse
import io.reactivex.Observable
import javax.inject.Inject

class WithdrawalDataSourceInbImpl @Inject constructor(
    private val retrofitZaldedexOtpHelper: RetrofitZaldedexOtpHelper
): WithdrawalDataSourceInb {
    override fun getCash(
        apiKey: String,
        token: String?,
        request: GetCashRequest,
    ): Observable<GetCashResponse> {
        // A service is requested from the helper on each call. Errors and scheduling are not
        // handled here, so they reach whoever subscribes to the returned Observable.
        return retrofitZaldedexOtpHelper.getService(WithdrawalApi::class.java)
            .getCash(apiKey, token, request)
    }
}
