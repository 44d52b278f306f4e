/*
 * Declares one Retrofit GET call that sends a phone number as the msisdn query parameter and emits
 * the parsed CheckSDNResponse.
 */
package com.obderia.sdk.core.network

import com.obderia.sdk.core.domain.CheckSDNResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckSDNApi {

    @GET("customer/checkSDN")
    fun checkSDN(@Query("msisdn") msisdn: String): Observable<CheckSDNResponse>
}
