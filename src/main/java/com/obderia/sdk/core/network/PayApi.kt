/*
 * Declares the form-encoded POST that requests an OTP, sending an Authorization header plus the
 * consumer key, destination msisdn, external id, location, amount, app version and channel fields.
 */
package com.obderia.sdk.core.network

import com.obderia.sdk.core.domain.GetOtpResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface PayApi {

    /**
     * The amount Float is sent as its string form, and the typeCode argument is sent under the
     * field name "pin".
     */
    @FormUrlEncoded
    @POST("app/getOtp")
    fun getOtp(@Header("Authorization") header: String,
               @Field("oauth_consumer_key") oauthConsumerKey: String,
               @Field("msisdn") destinationNumber: String,
               @Field("externalId") externalId: String,
               @Field("latitude") latitude: String,
               @Field("longitude") longitude: String,
               @Field("amount") amount: Float,
               @Field("appVersion") appVersion: String,
               @Field("channelRouting") channelRouting: String,
               @Field("pin") typeCode: String): Observable<GetOtpResponse>
}
