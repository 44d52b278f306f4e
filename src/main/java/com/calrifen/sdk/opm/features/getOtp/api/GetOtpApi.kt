/*
 * Declares the Retrofit endpoint that asks for a one-time password as a form-encoded POST to
 * app/getOtp, returning the parsed GetOtpResponse through an RxJava Observable.
 */
package com.calrifen.sdk.opm.features.getOtp.api

import com.calrifen.sdk.opm.features.getOtp.model.GetOtpResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface GetOtpApi {
    /**
     * Every form field is a non-null String, so callers must format numbers such as amount before
     * calling.
     */
    @FormUrlEncoded
    @POST("app/getOtp")
    fun getOtp(
        @Header("Authorization") authorization: String,
        @Field("oauth_consumer_key") oauthConsumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("amount") amount: String,
        @Field("appVersion") appVersion: String,
        @Field("channelRouting") channelRouting: String,
        @Field("pin") pin: String
    ): Observable<GetOtpResponse>
}
