/*
 * Implements the data source by getting a GetCepSpeiApi service from RetrofitZaldedexHelper and
 * passing the token and request through unchanged.
 */
package com.calrifen.sdk.zaldedex.features.getCepSpei.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.getCepSpei.api.GetCepSpeiApi
import com.calrifen.sdk.zaldedex.features.getCepSpei.model.GetCepSpeiRequest
import com.calrifen.sdk.zaldedex.features.getCepSpei.model.GetCepSpeiResponse
import io.reactivex.Observable
import javax.inject.Inject

internal class GetCepSpeiDataSourceInbImpl @Inject constructor(
    private val retrofitHelper: RetrofitZaldedexHelper
) : GetCepSpeiDataSourceInb {
    override fun getCepSpei(
        token: String?,
        request: GetCepSpeiRequest
    ): Observable<GetCepSpeiResponse> {
        // getService is called on every request, and the service is not stored here; the
        // Observable sends the request only once it is subscribed.
        return retrofitHelper.getService(GetCepSpeiApi::class.java)
            .getCepSpei(token, request)
    }
}
