/*
 * Retrofit declaration of the form-encoded charge request POST: the caller supplies the bearer
 * token header and every field, and gets the server's PlainResponse back as an RxJava Observable.
 */
package com.obderia.sdk.charge.network

import com.obderia.sdk.core.domain.PlainResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ChargeApi {

    /**
     * Each parameter goes out as a url-encoded form field named in its annotation, with amount
     * written from the Double value.
     */
    @FormUrlEncoded
    @POST("app/chargeRequest")
    fun chargeRequest(
        @Header("Authorization") bearer: String,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("toTarget") toTarget: String,
        @Field("type") type: String,
        @Field("amount") amount: Double,
        @Field("appVersion") appVersion: String,
        @Field("channelRouting") channelRouting: String
    ): Observable<PlainResponse>
}
