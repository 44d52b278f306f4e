/*
 * Declares the Retrofit endpoints for physical debit cards: fetching a timestamp, applying for a
 * debit card, and adding a card read from a QR code. Each method returns a cold Observable, so the
 * caller picks the schedulers and starts the request by subscribing. getTimeStamp sends no
 * Authorization header, while the other two need a bearer string and a consumer key.
 */
package com.obderia.sdk.core.network.physicalcard

import com.obderia.sdk.core.domain.ApplyForDebitCardResponse
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.TimeStampResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

internal interface PhysicalCardApi {

    @POST("register/getTimestamp")
    @FormUrlEncoded
    fun getTimeStamp(@Field("externalId") externalId: String,
                     @Field("channelRouting") channelRouting: String)
            : Observable<TimeStampResponse>

    /**
     * Latitude and longitude default to empty strings. Retrofit still sends empty strings as
     * fields with no value, and skips only null ones.
     */
    @POST("app/applyForDebitCard")
    @FormUrlEncoded
    fun applyForDebitCard(@Header("Authorization") bearer: String,
                          @Field("oauth_consumer_key") consumerKey: String,
                          @Field("oauth_timestamp") oauthTimeStamp: String,
                          @Field("msisdn") msisdn: String,
                          @Field("pin") pin: String,
                          @Field("reason") reason: Int,
                          @Field("externalId") externalId: String,
                          @Field("appVersion") appVersion: String,
                          @Field("latitude") latitude: String = "",
                          @Field("longitude") longitude: String = ""):
            Observable<ApplyForDebitCardResponse>

    /**
     * This signature puts longitude before latitude, the reverse of applyForDebitCard, so
     * positional callers must keep the order straight. Named defaults avoid the problem.
     */
    @POST("app/addCardQR")
    @FormUrlEncoded
    fun addCardQR(@Header("Authorization") bearer: String,
                  @Field("oauth_consumer_key") consumerKey: String,
                  @Field("msisdn") msisdn: String,
                  @Field("externalId") externalId: String,
                  @Field("bankId") bankId: String,
                  @Field("appVersion") appVersion: String,
                  @Field("pin") pin: String,
                  @Field("cardNumber") cardNumber: String,
                  @Field("expirationDate") expirationDate: String,
                  @Field("longitude") longitude: String = "",
                  @Field("latitude") latitude: String = "",
                  @Field("deviceId") deviceId: String = ""):
            Observable<PlainResponse>

}
