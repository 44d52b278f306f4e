/*
 * Declares a Retrofit endpoint that posts a card-history request with a token header and emits the
 * parsed response.
 */
package com.zensavan.claro.pay.historyclaro.network

import com.zensavan.claro.pay.historyclaro.domain.HistoryCardRequest
import com.zensavan.claro.pay.historyclaro.domain.HistoryCardResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HistoryCardsApi {
    /**
     * The path resolves against the Retrofit base URL, and nothing is sent until the returned
     * Observable is subscribed.
     */
    @POST("movements/v2/payments/history")
    fun getHistoryCards(@Header("token") header : String,
                              @Body request: HistoryCardRequest) :
            Observable<HistoryCardResponse>
}
