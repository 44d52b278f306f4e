/*
 * Declares the Retrofit endpoint that posts a transfer request as a JSON body and emits the parsed
 * response through an RxJava Observable.
 */
package com.calrifen.sdk.zaldedex.features.sendmoney.api

import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyRequest
import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SendMoneyApi {

    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance that
     * built the service.
     */
    @POST("app/transfer")
    fun sendMoney(
        @Header("Authorization") token: String,
        @Body body: SendMoneyRequest
    ): Observable<SendMoneyResponse>

}
