/*
 * Retrofit declares two form-encoded POST endpoints. Each takes an Authorization header value and
 * returns an RxJava Observable of the Clarification parsed from the reply.
 */
package com.obderia.sdk.clarification.network

import com.obderia.sdk.clarification.domain.Clarification
import com.obderia.sdk.clarification.domain.ClarificationRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ClarificationApi {
    /**
     * The header value must already include its scheme prefix, and the repository passes the
     * user's mdn as the msisdn field.
     */
    @FormUrlEncoded
    @POST("app/getClarification")
    fun getClarification(@Header("Authorization") bearer: String,
                         @Field("msisdn") msisdn: String): Observable<Clarification>

    @FormUrlEncoded
    @POST("app/sendClarification")
    fun sendClarification(@Header("Authorization") bearer: String,
                         @Body body: ClarificationRequest): Observable<Clarification>
}
