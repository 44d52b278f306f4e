/*
 * Retrofit interface for the account-info endpoint, which sends a form-encoded POST with an
 * Authorization header and emits the parsed response as an RxJava Observable.
 */
package com.calrifen.sdk.opm.features.accountInfo.api

import com.calrifen.sdk.opm.features.accountInfo.model.GetAccountInfoResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

internal interface AccountInfoApi {
    @FormUrlEncoded
    @POST("app/getAccountInfo")
    fun getAccountInfo(
        @Header("Authorization") bearer: String?,
        @Field("oauth_consumer_key") consumerKey: String?,
        @Field("pin") pin: String?,
        @Field("appVersion") appVersion: String?,
        @Field("channelRouting") channelRouting: String?,
        @Field("externalId") externalId: String?,
        @Field("msisdn") msisdn: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?
    ): Observable<GetAccountInfoResponse>
}
