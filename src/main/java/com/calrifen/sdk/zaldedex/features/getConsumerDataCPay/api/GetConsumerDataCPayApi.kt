/*
 * Retrofit endpoint that POSTs a ConsumerDataRequest body with an Authorization header and emits
 * the parsed ConsumerDataResponse as an Observable.
 */
package com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.api

import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataRequest
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GetConsumerDataCPayApi {

    /**
     * Relative path, resolved against the base URL of the Retrofit instance that creates this
     * service.
     */
    @POST("register/getConsumerDataCpay")
    fun getConsumerDataCPay(
        @Header("Authorization") authorization: String,
        @Body request: ConsumerDataRequest
    ): Observable<ConsumerDataResponse>
}
