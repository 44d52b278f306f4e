package com.calrifen.sdk.opm.features.transferToAccount.api

import com.calrifen.sdk.opm.domain.PlainResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit endpoint for the transfer-to-account operation; each argument becomes one form field of
 * the same name.
 */
interface TransferToAccountApi {

    /**
     * Form encoding sends every field as text, so the amount goes as the plain digits of a Double and
     * the location strings as they are.
     */
    @FormUrlEncoded
    @POST("app/transferToAccount")
    fun funding(
            @Header("Authorization") authorization: String,
            @Field("oauth_consumer_key") oauthConsumerKey: String,
            @Field("pin") pin: String,
            @Field("msisdn") msisdn: String,
            @Field("amount") amount: String,
            @Field("reference") reference: String,
            @Field("appVersion") appVersion: String,
            @Field("channelRouting") channelRouting: String,
            @Field("externalId") externalId: String,
            @Field("latitude") latitude: String,
            @Field("longitude") longitude: String
    ): Observable<PlainResponse>
}
