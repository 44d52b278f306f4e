/*
 * Retrofit definition of the pay-back call. It POSTs a PayBackRequest to refundCostCardCPay with
 * Authorization and x-api-key headers and returns the PayBackResponse as an RxJava Observable.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.api

import com.zensavan.claro.pay.physicalcard.pay_back.data.model.PayBackRequest
import com.zensavan.claro.pay.physicalcard.pay_back.data.model.PayBackResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PayBackApi {
    @POST("refundCostCardCPay")
    fun getPayBack(
        @Header("Authorization") token: String?,
        @Header("x-api-key") key: String?,
        @Body body: PayBackRequest
    ): Observable<PayBackResponse>
}
