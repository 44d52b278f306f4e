/*
 * Retrofit contract that sends a GET to findOpmActivation, passing the given ID as the claroID
 * query parameter, and emits the result as an Observable.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.network

import com.zensavan.claro.pay.claro_core.claroid.data.model.response.FindOpmActivationResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ActivationOpmApi {


    @GET("findOpmActivation")
    fun findOpmActivation(
        @Query("claroID") claroId: String
    ): Observable<FindOpmActivationResponse>


}
