/*
 * Declares the Retrofit endpoints of the sign-in flow, each returning an RxJava Observable of the
 * decoded response. SignInDataSourceImpl obtains an implementation of this interface and forwards
 * every call to it.
 */
package com.calrifen.sdk.opm.features.signin.api

import com.calrifen.sdk.opm.features.signin.model.ConsumerDataResponse
import com.calrifen.sdk.opm.features.signin.model.CustomerLiteResponse
import com.calrifen.sdk.opm.features.signin.model.ValidateMdnRequest
import com.calrifen.sdk.opm.features.signin.model.ValidateTokenResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface SignInApi {

    /**
     * The token goes in the Authorization header and every other argument becomes a form field;
     * the empty defaults only apply when a Kotlin caller omits the coordinates.
     */
    @FormUrlEncoded
    @POST( "app/getCustomerLight" )
    fun getCustomerLite(
            @Header("Authorization") bearer: String,
            @Field("oauth_consumer_key") consumerKey: String,
            @Field("oauth_timestamp") oauthTimeStamp: String,
            @Field("msisdn") msisdn: String,
            @Field("bankId") bankId: String,
            @Field("externalId") externalId: String,
            @Field("appVersion") appVersion: String,
            @Field("latitude") latitude: String = "",
            @Field("longitude") longitude: String = ""
    ): Observable<CustomerLiteResponse>

    @POST( "register/getConsumerDataCpay" )
    fun validateMdn(@Body requestBody: ValidateMdnRequest): Observable<ConsumerDataResponse>

    /**
     * Retrofit leaves a null form field out of the body, so with the default key the request
     * carries only otp, msisdn and client_id.
     */
    @FormUrlEncoded
    @POST("register/v2/validateOtp")
    fun validateOtp(
            @Field("otp") otp: String,
            @Field("msisdn") msisdn: String,
            @Field("client_id") clientId: String,
            @Field("key") key: String? = null
    ): Observable<ValidateTokenResponse>
}
