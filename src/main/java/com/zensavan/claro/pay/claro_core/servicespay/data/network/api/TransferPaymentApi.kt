/*
 * Declares Retrofit endpoints for transfer payments of services and of commerce. Unlike
 * PaymentsApi, the credential goes in a header named token rather than Authorization. Each call
 * returns an RxJava Observable.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.network.api

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentCommerceResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TransferPaymentApi {

    /**
     * This path is under v2, while the commerce call below is under v1. A t1 header carries the
     * transactionId argument.
     */
    @POST("TransferPayment/v2/payments/service")
    fun getServicePayment(@Header("token") token: String,
                          @Header("t1") transactionId: String,
                          @Body body:
                          TransferServicesPayBody):
            Observable<TransferPaymentServiceResponse>

    @POST("TransferPayment/v1/payments/commerce")
    fun getCommercePayment(@Header("token") token: String,
                           @Body body:
                           TransferCommercePayBody):
            Observable<TransferPaymentCommerceResponse>
}
