/*
 * Declares a Retrofit form-encoded POST to app/cat/appSync that returns an RxJava Observable of
 * AppSyncResponse. The API key and bearer value go in headers, and the other eight values go in
 * the body as form fields.
 */
package com.obderia.sdk.core.network

import com.obderia.sdk.core.domain.AppSyncResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface BankingAppSyncApi {

    /**
     * Every parameter is a non-null String, so callers must pass all ten values. Retrofit puts
     * each body value under the given field name.
     */
    @FormUrlEncoded
    @POST("app/cat/appSync")
    fun getAppSync(
        @Header("x-api-key") apiKey: String,
        @Header("Authorization") bearer: String,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("versionDate") versionDate: String,
        @Field("serviceCatVersion") catVersion: String,
        @Field("channelRouting") channelRouting: String,
        @Field("rootJailStatus") rootJailStatus: String,
        @Field("appVersion") appVersion: String,
        @Field("oauth_timestamp") oauthTimeStamp: String
    ): Observable<AppSyncResponse>

}
