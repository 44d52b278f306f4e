/*
 * Declares the Retrofit endpoint that POSTs a GetCepSpeiRequest as the body to app/getCEPSpei and
 * emits the parsed GetCepSpeiResponse.
 */
package com.calrifen.sdk.zaldedex.features.getCepSpei.api

import com.calrifen.sdk.zaldedex.features.getCepSpei.model.GetCepSpeiRequest
import com.calrifen.sdk.zaldedex.features.getCepSpei.model.GetCepSpeiResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GetCepSpeiApi {
    /**
     * The token is sent as the Authorization header as given; Retrofit leaves the header out when
     * the value is null.
     */
    @POST("app/getCEPSpei")
    fun getCepSpei(
        @Header("Authorization") token: String?,
        @Body body: GetCepSpeiRequest
    ): Observable<GetCepSpeiResponse>
}
