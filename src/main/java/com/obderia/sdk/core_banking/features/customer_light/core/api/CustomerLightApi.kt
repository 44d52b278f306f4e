/*
 * Retrofit definition of the form-encoded POST that fetches customer-light data. It sends the
 * bearer token as a header and the OAuth and customer fields in the form body, and it emits the
 * parsed reply as an Observable.
 */
package com.obderia.sdk.core_banking.features.customer_light.core.api

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface CustomerLightApi {

    @POST("app/getCustomerLight")
    @FormUrlEncoded
    fun getCustomerLight(
        @Header("Authorization") bearer: String,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("oauth_timestamp") oauthTimeStamp: String,
        @Field("msisdn") msisdn: String,
        @Field("bankId") bankId: String,
        @Field("externalId") externalId: String,
        @Field("appVersion") appVersion: String,
        @Field("latitude") latitude: String = "",
        @Field("longitude") longitude: String = ""
    ): Observable<CustomerLightResponse>
}
