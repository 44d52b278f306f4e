/*
 * Declares two Retrofit GET calls to appsync/init that return an RxJava Observable of
 * AwsAppSyncResponse. They differ only in the extra bundleVersion query parameter.
 */
package com.obderia.sdk.core.network

import com.obderia.sdk.core.domain.AwsAppSyncResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CPAwsApi {

    @GET("appsync/init")
    fun appSync(
        @Query("bundleID") bundleId: String = "com.zensavan.claro.pay",
        @Query("countryId") countryId: String = "MX",
        @Query("bankId") bankId: String = ""
    ): Observable<AwsAppSyncResponse>

    /**
     * Kotlin fills in omitted arguments at the call site. Retrofit then sends an empty-string
     * default as a query key with an empty value.
     */
    @GET("appsync/init")
    fun appSync(
        @Query("bundleID") bundleId: String = "com.zensavan.claro.pay",
        @Query("countryId") countryId: String = "MX",
        @Query("bankId") bankId: String = "",
        @Query("bundleVersion") bundleVersion: String = ""
    ): Observable<AwsAppSyncResponse>

}
