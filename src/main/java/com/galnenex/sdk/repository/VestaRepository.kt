package com.galnenex.sdk.repository

import com.galnenex.sdk.remote.DataCollectorApiService
import com.galnenex.sdk.remote.request.InsertActivityStreamRequest
import com.galnenex.sdk.remote.request.InsertLocationInfoRequest
import com.galnenex.sdk.remote.request.InsertUserDataRequest
import com.galnenex.sdk.remote.request.InsertUserEventsRequest
import com.galnenex.sdk.remote.response.VestaApiServiceResponse

/**
 * Vesta repository to execute server calls
 *
 */
class VestaRepository constructor(private val apiService: DataCollectorApiService) {

    /**
     * Each method hands the request straight to the API service and returns its response
     * unchanged. Errors from the service reach the caller as they are.
     */
    suspend fun insertUserData(request: InsertUserDataRequest): VestaApiServiceResponse {
        return apiService.insertUserData(request)
    }

    suspend fun insertActivityStream(request: InsertActivityStreamRequest): VestaApiServiceResponse {
        return apiService.insertActivityStream(request)
    }

    suspend fun insertUserEvents(request: InsertUserEventsRequest): VestaApiServiceResponse {
        return apiService.insertUserEvents(request)
    }

    suspend fun insertLocationInfo(request: InsertLocationInfoRequest): VestaApiServiceResponse {
        return apiService.insertLocationInfo(request)
    }

}
