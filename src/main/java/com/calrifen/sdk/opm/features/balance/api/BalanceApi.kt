/*
 * Declares the Retrofit endpoint for a subscriber balance query. The query is sent as a
 * form-encoded POST to app/getBalance, with the bearer token in the Authorization header and the
 * reply emitted as an RxJava Observable.
 */
package com.calrifen.sdk.opm.features.balance.api

import com.calrifen.sdk.opm.features.balance.model.GetBalanceResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface BalanceApi {
    /**
     * Each argument becomes one form field named by its annotation: the nip argument is sent as
     * pin, and chanelRouting is sent as channelRouting.
     */
    @FormUrlEncoded
    @POST("app/getBalance")
    fun getBalance(@Header("Authorization") bearerToken: String,
                   @Field("oauth_consumer_key") oauthConsumerKey: String,
                   @Field("pin") nip: String,
                   @Field("appVersion") appVersion: String,
                   @Field("channelRouting") chanelRouting: String,
                   @Field("externalId") externalId: String,
                   @Field("msisdn") msisdn: String,
                   @Field("latitude") latitude: String,
                   @Field("longitude") longitude: String,
                   @Field("oauth_timestamp") oauthTimeStamp: String): Observable<GetBalanceResponse>

}
