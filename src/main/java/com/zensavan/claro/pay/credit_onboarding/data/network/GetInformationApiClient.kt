/*
 * Declares the Retrofit endpoints for the address and occupation catalogues, the zip-code district
 * lookup and the credit screen layout. Each is a suspend call that returns the raw Response, so
 * callers read body() and get null on error statuses.
 */
package com.zensavan.claro.pay.credit_onboarding.data.network

import com.zensavan.claro.pay.credit_onboarding.data.model.CountryResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.DistrictResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.OccupationResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.ScreenResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.StateResponse
import com.zensavan.claro.pay.credit_onboarding.domain.DistrictRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface GetInformationApiClient {
    /**
     * These paths have no leading slash, so they resolve under the base URL's path. The /app paths
     * below start at the host root, so the two groups hit different locations whenever the base
     * URL has a path segment.
     */
    @GET("catalogue/getAddrStates")
    suspend fun getStates(@HeaderMap headers: Map<String, String>): Response<StateResponse>

    @GET("catalogue/getOccupations")
    suspend fun getOccupations(@HeaderMap headers: Map<String, String>): Response<OccupationResponse>

    @GET("catalogue/getAddrCountries")
    suspend fun getCountries(@HeaderMap headers: Map<String, String>): Response<CountryResponse>
    // Zaldedex

    @POST("/app/municipios")
    suspend fun getInformationByZipCode(
        @HeaderMap headers: Map<String, String>, @Body request: DistrictRequest?
    ): Response<DistrictResponse>

    /**
     * Unlike the other calls, this POST is given no header map and no body.
     */
    @POST("/app/creditos")
    suspend fun getCreditScreen(): Response<ScreenResponse>
}
