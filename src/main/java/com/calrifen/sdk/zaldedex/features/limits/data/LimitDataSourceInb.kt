/*
 * Contract for fetching limits with a token and a LimitRequest, implemented by
 * LimitDataSourceInbImp.
 */
package com.calrifen.sdk.zaldedex.features.limits.data

import com.calrifen.sdk.zaldedex.features.limits.model.LimitRequest
import com.calrifen.sdk.zaldedex.features.limits.model.LimitResponse

import io.reactivex.Observable

interface LimitDataSourceInb {
    fun getLimits(token: String, request: LimitRequest): Observable<LimitResponse>
}
