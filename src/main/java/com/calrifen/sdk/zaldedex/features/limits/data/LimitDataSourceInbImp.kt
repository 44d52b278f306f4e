/*
 * Retrofit-backed LimitDataSourceInb that receives its RetrofitZaldedexHelper through constructor
 * injection.
 */
package com.calrifen.sdk.zaldedex.features.limits.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.limits.LimitApi
import com.calrifen.sdk.zaldedex.features.limits.model.LimitRequest
import com.calrifen.sdk.zaldedex.features.limits.model.LimitResponse

import io.reactivex.Observable

import javax.inject.Inject

class LimitDataSourceInbImp @Inject constructor(private val retrofitHelper: RetrofitZaldedexHelper) :
    LimitDataSourceInb {

    /**
     * Gets a LimitApi service from the helper on every call and forwards token and request
     * unchanged, so any Authorization prefix must already be part of token.
     */
    override fun getLimits(token: String, request: LimitRequest): Observable<LimitResponse> =
        retrofitHelper.getService(LimitApi::class.java)
            .getLimits(token, request)
}
