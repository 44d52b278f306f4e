/*
 * Retrofit endpoints for clarifications, each sending a token header: submitting one returns an
 * RxJava Observable, and listing them is a suspend call.
 */
package com.zensavan.claro.pay.clarification_claro.network

import com.zensavan.claro.pay.clarification_claro.domain.ClarificationRequest
import com.zensavan.claro.pay.clarification_claro.domain.ClarificationResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ClarificationApi {

    /**
     * The request is sent only when the returned Observable is subscribed, and again on each new
     * subscription.
     */
    @POST("appinfo/v1/explanation")
    fun sendClarification(
        @Header("token") token: String,
        @Body body: ClarificationRequest
    ): Observable<ClarificationResponse>

    /**
     * A non-2xx HTTP status is thrown as an exception rather than returned as a response.
     */
    @POST("appinfo/v1/getClarifications")
    suspend fun getClarifications(
        @Header("token") token: String,
        @Body request: ClarificationsRequest
    ): ClarificationQueryResponse

}
