/*
 * Declares the two credit GET endpoints as a Retrofit interface. The key goes in the x-api-key
 * header, every other argument becomes a string query parameter, and each call yields an RxJava
 * Observable of the parsed response.
 */
package com.calrifen.sdk.zaldedex.features.advacement.api

import com.calrifen.sdk.zaldedex.features.advacement.model.AdvacementConditionResponse
import com.calrifen.sdk.zaldedex.features.advacement.model.AdvacementContractResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface AdvacementApi {

    @GET("credit/creditConditions")
    fun getAdvacementCondition(
        @Header("x-api-key") token: String,
        @Query("creditAmount") creditAmount: String,
        @Query("productCode") productCode: String
    ): Observable<AdvacementConditionResponse>

    /**
     * Only the contract call carries claroid and numPeriods.
     */
    @GET("credit/creditContract")
    fun getAdvacementContract(
        @Header("x-api-key") token: String,
        @Query("creditAmount") creditAmount: String,
        @Query("claroid") claroid: String,
        @Query("numPeriods") numPeriods: String,
        @Query("productCode") productCode: String
    ): Observable<AdvacementContractResponse>

}
