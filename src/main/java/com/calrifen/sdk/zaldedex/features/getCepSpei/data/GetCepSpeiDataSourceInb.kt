/*
 * Contract for getting a GetCepSpeiResponse from a token and request; GetCepSpeiDataSourceInbImpl
 * implements it on top of Retrofit.
 */
package com.calrifen.sdk.zaldedex.features.getCepSpei.data

import com.calrifen.sdk.zaldedex.features.getCepSpei.model.GetCepSpeiRequest
import com.calrifen.sdk.zaldedex.features.getCepSpei.model.GetCepSpeiResponse
import io.reactivex.Observable

interface GetCepSpeiDataSourceInb {
    fun getCepSpei(token: String?, request: GetCepSpeiRequest): Observable<GetCepSpeiResponse>
}
