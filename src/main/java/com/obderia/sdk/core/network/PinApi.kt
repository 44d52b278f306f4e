/*
 * Declares three form-encoded POST calls: PIN validation and service status change, which both
 * carry an Authorization header and consumer key, and a registration timestamp request that sends
 * only the external id and channel routing. Each returns an RxJava Observable built by Retrofit,
 * so nothing is sent until it is subscribed.
 */
package com.obderia.sdk.core.network

import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.TimeStampResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface PinApi {

    @FormUrlEncoded
    @POST("app/validatePin")
    fun validatePin(@Header("Authorization") header: String,
                    @Field("oauth_consumer_key") oauthConsumerKey: String,
                    @Field("msisdn") phoneNumber: String,
                    @Field("externalId") externalId: String,
                    @Field("latitude") latitude: String,
                    @Field("longitude") longitude: String,
                    @Field("pin") pin: String): Observable<PlainResponse>

    /**
     * The lockReason argument is sent as the changeStatus field, alongside the PIN, msisdn and app
     * version.
     */
    @FormUrlEncoded
    @POST("app/changeServiceStatus")
    fun lockAccount(@Header("Authorization") header: String,
                    @Field("oauth_consumer_key") oauthConsumerKey: String,
                    @Field("pin") pin: String,
                    @Field("changeStatus") lockReason: String,
                    @Field("msisdn") phoneNumber: String,
                    @Field("appVersion") appVersion: String): Observable<PlainResponse>

    /**
     * Unlike the other two calls, this one sends no Authorization header, consumer key or PIN.
     */
    @FormUrlEncoded
    @POST("register/getTimestamp")
    fun getTimeStamp(@Field("externalId") externalId: String,
                     @Field("channelRouting") channelRouting: String): Observable<TimeStampResponse>

}
