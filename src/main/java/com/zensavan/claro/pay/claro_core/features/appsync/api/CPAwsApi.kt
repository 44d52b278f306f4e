/*
 * Retrofit declaration of the app-sync init GET request. Its bundle and country query values
 * default to fixed strings, and the bank id defaults to empty.
 */
package com.zensavan.claro.pay.claro_core.features.appsync.api

import com.obderia.sdk.core_banking.features.appsync.AwsAppSyncResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface CPAwsApi {

    @GET("appsync/init")
    fun appSync(
            @Query(value = "bundleID") bundleId: String = "com.zensavan.claro.pay",
            @Query(value = "countryId") countryId: String = "MX",
            @Query(value = "bankId") bankId: String = ""
    ): Observable<AwsAppSyncResponse>

    /**
     * This targets the same endpoint and adds a bundleVersion query parameter, which also defaults
     * to empty.
     */
    @GET("appsync/init")
    fun appSync(
            @Query(value = "bundleID") bundleId: String = "com.zensavan.claro.pay",
            @Query(value = "countryId") countryId: String = "MX",
            @Query(value = "bankId") bankId: String = "",
            @Query(value = "bundleVersion") bundleVersion: String = ""
    ): Observable<AwsAppSyncResponse>

}
