/*
 * Retrofit interface for two form-encoded POST endpoints returning RxJava Observables. Both
 * requests carry a bearer Authorization header plus consumer key, phone number, external id,
 * location and PIN fields. Retrofit's RxJava observables start the HTTP call only when subscribed.
 */
package com.obderia.sdk.withdrawal.network

import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.withdrawal.domain.GetCashResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface WithdrawalApi {
    /**
     * Reply is parsed only into the shared PlainResponse fields.
     */
    @FormUrlEncoded
    @POST("app/validatePin")
    fun validatePin(
        @Header("Authorization") bearer: String,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("pin") pin: String
    ): Observable<PlainResponse>

    /**
     * Adds withdrawal type, amount and app version to the validatePin fields; the Float amount is
     * sent in its string form, so 150f arrives as "150.0".
     */
    @FormUrlEncoded
    @POST("app/getCash")
    fun getCash(
        @Header("Authorization") bearer: String,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("pin") pin: String,
        @Field("type") type: String,
        @Field("amount") amount: Float,
        @Field("appVersion") appVersion: String
    ): Observable<GetCashResponse>
}
