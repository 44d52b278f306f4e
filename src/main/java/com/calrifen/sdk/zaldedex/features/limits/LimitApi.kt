/*
 * Retrofit declaration of the limits lookup, which hands the result to callers as an RxJava
 * Observable.
 */
package com.calrifen.sdk.zaldedex.features.limits

import com.calrifen.sdk.zaldedex.features.limits.model.LimitRequest
import com.calrifen.sdk.zaldedex.features.limits.model.LimitResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LimitApi {
    /**
     * The token is sent exactly as given in the Authorization header, with LimitRequest as the
     * POST body.
     */
    @POST("zaldedex/v1.0/mf2/calrifen/cuentas/limites/get")
    fun getLimits(
        @Header("Authorization") token: String,
        @Body body: LimitRequest
    ): Observable<LimitResponse>
}
