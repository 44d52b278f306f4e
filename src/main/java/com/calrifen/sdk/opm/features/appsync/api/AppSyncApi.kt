/*
 * Retrofit declaration of the app sync call: a form-encoded POST with an API key header, an
 * authorization header and eight form fields, whose parsed OpmAppSyncResponse is emitted through
 * an RxJava Observable.
 */
package com.calrifen.sdk.opm.features.appsync.api

import com.calrifen.sdk.opm.features.appsync.model.OpmAppSyncResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

internal interface AppSyncApi {
    /**
     * Retrofit leaves out a form field whose value is null, so a null versionDate is not sent at
     * all.
     */
    @FormUrlEncoded
    @POST("app/cat/appSync")
    fun getAppSync(
        @Header("x-api-key") apiKey: String,
        @Header("Authorization") bearer: String,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("versionDate") versionDate: String?,
        @Field("serviceCatVersion") catVersion: String,
        @Field("channelRouting") channelRouting: String,
        @Field("rootJailStatus") rootJailStatus: String,
        @Field("appVersion") appVersion: String,
        @Field("oauth_timestamp") oauthTimeStamp: String
    ): Observable<OpmAppSyncResponse>
}
