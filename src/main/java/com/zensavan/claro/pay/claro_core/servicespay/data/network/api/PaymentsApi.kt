/*
 * Declares two Retrofit POST endpoints, one for service payments and one for merchant payments.
 * Both pass the caller's Authorization header value unchanged, and each returns an RxJava
 * Observable that PaymentsService subscribes to.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.network.api

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.CommercePayResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentsApi {
    /**
     * Only this endpoint also sends a t1 header, which is filled from the transactionId argument.
     */
    @POST("t1pagos/v1/payments/servicepayment")
    fun payService(@Header("Authorization") token: String,
                   @Header("t1") transactionId: String,
                   @Body body: ServicesPayBody): Observable<ServicesPayResponse>

    @POST("t1pagos/v1/payments/merchantpayment")
    fun payCommerce(@Header("Authorization") token: String,
                    @Body body: CommercePayBody): Observable<CommercePayResponse>
}
