/*
 * Declares a Retrofit call that posts a form-encoded balance request to app/getBalance. The bearer
 * token goes in the Authorization header, and every other value, including the pin, consumer key
 * and OAuth timestamp, goes in as a form field. The reply is parsed into GetBalanceResponse and
 * emitted as an RxJava Observable.
 */
package com.obderia.sdk.balance.network

import com.obderia.sdk.balance.domain.GetBalanceResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface BalanceApi {

    @FormUrlEncoded
    @POST("app/getBalance")
    fun getBalance(
        @Header("Authorization")
        bearer: String,
        @Field("oauth_consumer_key")
        consumerKey: String,
        @Field("pin")
        pin: String,
        @Field("appVersion")
        appVersion: String,
        @Field("channelRouting")
        channelRouting: String,
        @Field("externalId")
        externalId: String,
        @Field("msisdn")
        msisdn: String,
        @Field("latitude")
        latitude: String,
        @Field("longitude")
        longitude: String,
        @Field("oauth_timestamp")
        oauthTimestamp: String
    ): Observable<GetBalanceResponse>

}
