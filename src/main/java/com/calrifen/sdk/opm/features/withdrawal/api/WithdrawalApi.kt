/*
 * Declares a Retrofit endpoint that sends a PIN-protected cash request as a form-encoded POST to
 * app/getCash and emits the parsed GetCashOpmResponse through an RxJava Observable.
 */
package com.calrifen.sdk.opm.features.withdrawal.api

import com.calrifen.sdk.opm.features.withdrawal.model.GetCashOpmResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface WithdrawalApi {
    /**
     * Every form field, amount included, is sent as text. A null bearer makes Retrofit omit the
     * Authorization header instead of failing.
     */
    @FormUrlEncoded
    @POST("app/getCash")
    fun getCash(
            @Header("Authorization") bearer: String?,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("pin") pin: String,
        @Field("type") type: String,
        @Field("amount") amount: String,
        @Field("appVersion") appVersion: String
    ): Observable<GetCashOpmResponse>
}
