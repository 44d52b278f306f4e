/*
 * Declares one Retrofit endpoint that posts a HistoryT1Request with a token header and emits the
 * parsed HistoryT1Response.
 */
package com.zensavan.claro.pay.historyclaro.network

import com.zensavan.claro.pay.historyclaro.domain.HistoryT1Request
import com.zensavan.claro.pay.historyclaro.domain.HistoryT1Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HistoryT1Api {
    /**
     * Each subscription to the returned Observable makes its own HTTP call.
     */
    @POST("movements/v1/payments/history")
    fun getHistoryT1(@Header("token") header : String,
                        @Body request: HistoryT1Request) :
            Observable<HistoryT1Response>
}
