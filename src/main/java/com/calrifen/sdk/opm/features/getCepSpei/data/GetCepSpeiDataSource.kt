/*
 * Abstracts fetching the getCepSpei result from a token and a request model, keeping callers away
 * from the HTTP layer.
 */
package com.calrifen.sdk.opm.features.getCepSpei.data

import com.calrifen.sdk.opm.features.getCepSpei.model.GetCepSpeiRequest
import com.calrifen.sdk.opm.features.getCepSpei.model.GetCepSpeiResponse

import io.reactivex.Observable

/**
 * Data source for getCepSpei endpoint
 */
interface GetCepSpeiDataSource {
    /**
     * Implementations turn token into the Authorization header value themselves.
     */
    fun getCepSpei(token: String,
                   request: GetCepSpeiRequest): Observable<GetCepSpeiResponse>
}
