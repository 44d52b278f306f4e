package com.calrifen.sdk.opm.features.sendmoney.api

import com.calrifen.sdk.opm.domain.PlainResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Endpoint for a money transfer, sent as a form-encoded POST.
 */
interface SendMoneyApi {
    /**
     * Each argument goes out as one form field named by its annotation, and amount is sent as the
     * plain digits of a Double. The Authorization header takes the full header value, not the bare
     * token.
     */
    @FormUrlEncoded
    @POST("app/transfer")
    fun sendMoney(@Header("Authorization") bearer : String,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("pin") pin: String,
        @Field("toMsisdn") toMsisdn: String?,
        @Field("bankAccount") bankAccount: String?,
        @Field("cardNumber") cardNumber: String?,
        @Field("clabeAccount") clabeAccount: String?,
        @Field("dstBank") dstBank: String,
        @Field("bankDescription") bankDescription: String,
        @Field("amount") amount: String,
        @Field("appVersion") appVersion: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("channelRouting") channelRouting: String,
        @Field("refNumber") refNumber: String,
        @Field("reference") reference: String,
        @Field("oauth_timestamp") oauthTimestamo: String) : Observable<PlainResponse>
}
