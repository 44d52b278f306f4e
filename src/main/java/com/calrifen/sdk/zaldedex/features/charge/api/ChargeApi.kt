/*
 * Retrofit POST of a ChargeRequest with an x-api-key header, emitting a ChargeResponse.
 */
package com.calrifen.sdk.zaldedex.features.charge.api

import com.calrifen.sdk.zaldedex.features.charge.model.ChargeRequest
import com.calrifen.sdk.zaldedex.features.charge.model.ChargeResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChargeApi {
    /**
     * The leading slash drops any path in the base URL and keeps only its host.
     */
    @POST("/prod-charge-request/ChargeRequest/payment")
    fun getChargeRequest(
        @Header("x-api-key")
        token: String,
        @Body
        body: ChargeRequest,
    ): Observable<ChargeResponse>
}
