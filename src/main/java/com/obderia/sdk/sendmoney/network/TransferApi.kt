/*
 * Declares the Retrofit endpoints for sending money, each returning an RxJava Observable that the
 * repository subscribes to. A form-encoded POST submits a transfer with the bearer token, consumer
 * key, pin, destination and location, and a GET fetches store data by id.
 */
package com.obderia.sdk.sendmoney.network

import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.sendmoney.domain.DOp

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TransferApi {

    /**
     * Retrofit leaves out any form field whose value is null, so of the four nullable destination
     * fields only those supplied are sent.
     */
    @FormUrlEncoded
    @POST("app/transfer")
    fun sendMoney(
        @Header("Authorization") bearer: String,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("pin") pin: String,
        @Field("toMsisdn") toMsisdn: String?,
        @Field("bankAccount") bankAccount: String?,
        @Field("cardNumber") cardNumber: String?,
        @Field("clabeAccount") clabeAccount: String?,
        @Field("dstBank") dstBank: String,
        @Field("bankDescription") bankDescription: String,
        @Field("amount") amount: Float,
        @Field("appVersion") appVersion: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("channelRouting") channelRouting: String,
        @Field("refNumber") refNumber: String,
        @Field("reference") reference: String,
        @Field("oauth_timestamp") oauthTimestamo: String,
    ): Observable<PlainResponse>

    /**
     * The relative path is resolved against the base URL of whichever client was built from this
     * interface.
     */
    @GET("storeId/{storeId}")
    fun getStoreData(@Path("storeId") storeId: String): Observable<DOp>

}
