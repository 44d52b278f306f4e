/*
 * Retrofit contract that sends a GET to customer/checkSDN with the number as the msisdn query
 * parameter, emitting a CheckSDNResponse.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.network

import com.zensavan.claro.pay.claro_core.claroid.data.model.response.CheckSDNResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckSDNApi {


    @GET("customer/checkSDN")
    fun checkSDN(
            @Query("msisdn") msisdn: String
    ): Observable<CheckSDNResponse>


}
