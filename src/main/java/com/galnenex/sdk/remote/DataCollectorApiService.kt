/*
 * Declares the Retrofit endpoints for the collector service. Each is a suspend POST whose request
 * object Gson serializes as the JSON body, and whose reply is parsed into VestaApiServiceResponse.
 */
package com.galnenex.sdk.remote

import com.galnenex.sdk.remote.request.InsertActivityStreamRequest
import com.galnenex.sdk.remote.request.InsertLocationInfoRequest
import com.galnenex.sdk.remote.request.InsertUserDataRequest
import com.galnenex.sdk.remote.request.InsertUserEventsRequest
import com.galnenex.sdk.remote.response.VestaApiServiceResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Data Collector remote apis
 */

interface DataCollectorApiService {

    /**
     * Relative path, so it resolves against the base URL chosen in RetrofitSingleton; the trailing
     * slash there keeps the Service segment in the final URL.
     */
    @POST("InsertUserData")
    suspend fun insertUserData(@Body request: InsertUserDataRequest): VestaApiServiceResponse

    @POST("InsertLocationInfo")
    suspend fun insertLocationInfo(@Body request: InsertLocationInfoRequest): VestaApiServiceResponse

    @POST("InsertUserEvents")
    suspend fun insertUserEvents(@Body request: InsertUserEventsRequest): VestaApiServiceResponse

    @POST("InsertActivityStream")
    suspend fun insertActivityStream(@Body request: InsertActivityStreamRequest): VestaApiServiceResponse
}
