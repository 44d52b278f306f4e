/*
 * Declares two form-encoded Retrofit POST endpoints for the PIN feature, each returning an RxJava
 * Observable. changePin needs an Authorization header and sends the current, new and confirmation
 * PIN in one request. getTimeStamp takes only externalId and channelRouting.
 */
package com.calrifen.sdk.opm.features.pin.api

import com.calrifen.sdk.opm.domain.PlainResponse
import com.calrifen.sdk.opm.features.pin.model.TimeStampResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface PinApi {
    @FormUrlEncoded
    @POST("app/changePin")
    fun changePin(
        @Header("Authorization") bearer: String,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("pin") pin: String,
        @Field("newPin") newPin: String,
        @Field("confirmNewPin") confirmNewPin: String
    )
            : Observable<PlainResponse>

    /**
     * Unlike changePin, this call has no Authorization header parameter, so callers need no token
     * to build it. The reply is parsed into TimeStampResponse.
     */
    @FormUrlEncoded
    @POST("register/getTimestamp")
    fun getTimeStamp(
        @Field("externalId") externalId: String,
        @Field("channelRouting") channelRouting: String
    )
            : Observable<TimeStampResponse>
}
