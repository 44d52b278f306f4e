/*
 * Declares the Retrofit endpoint that posts a PayOffline body to the offline payment-promise path.
 * The caller supplies the Content-Type header, and the call returns an RxJava Observable.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.network.api

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PayOffline
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ResponsePayOffline
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PayOfflineApi {
    @POST("PaymentPromise/payment/promise/offline")
    fun payOffline(@Header("Content-Type") content_type: String,
                   @Body body: PayOffline): Observable<ResponsePayOffline>
}
