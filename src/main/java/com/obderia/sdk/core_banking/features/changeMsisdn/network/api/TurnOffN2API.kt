/*
 * Declares a Retrofit endpoint that POSTs a TurnOffN2Request as the body to turnoOffN2Activation
 * and emits the parsed TurnOffN2Response through an RxJava Observable.
 */
package com.obderia.sdk.core_banking.features.changeMsisdn.network.api

import com.obderia.sdk.core_banking.features.changeMsisdn.network.request.TurnOffN2Request
import com.obderia.sdk.core_banking.features.changeMsisdn.network.response.TurnOffN2Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface TurnOffN2API {

    @POST("turnoOffN2Activation")
    fun turnOffN2Activation(
        @Body body: TurnOffN2Request
    ): Observable<TurnOffN2Response>
}
