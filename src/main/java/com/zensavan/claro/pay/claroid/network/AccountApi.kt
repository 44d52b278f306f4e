/*
 * Declares the Retrofit endpoint that posts form-encoded account-info parameters and delivers the
 * parsed reply as an RxJava Observable.
 */
package com.zensavan.claro.pay.claroid.network

import com.obderia.sdk.accountinfo.domain.GetAccountInfoResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountApi {

    /**
     * Every argument except bearer goes out as a form field; bearer is sent as the Authorization
     * header. Coordinates travel as strings.
     */
    @FormUrlEncoded
    @POST("app/getAccountInfo")
    fun getAccountInfo(
            @Header("Authorization") bearer: String,
            @Field("oauth_consumer_key") consumerKey: String,
            @Field("pin") pin: String,
            @Field("appVersion") appVersion: String,
            @Field("channelRouting") channelRouting: String,
            @Field("externalId") externalId: String,
            @Field("msisdn") msisdn: String,
            @Field("latitude") latitude: String,
            @Field("longitude") longitude: String,
    ): Observable<GetAccountInfoResponse>

}
