/*
 * Retrofit endpoint declarations for the onboarding address lookups: a parameterless GET for the
 * state catalogue, and a POST that sends a zip-code body with caller-supplied headers and returns
 * district data.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.api

import com.zensavan.claro.pay.onboarding.domain.model.DistrictResponse
import com.zensavan.claro.pay.onboarding.domain.model.StatesInformationResponse
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model.NeighborhoodNameRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ObBiometricsInformationApiClient {
    @GET("catalogue/getAddrStates")
    suspend fun getStatesInformation(): Response<StatesInformationResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative states path.
     */
    @POST("/app/municipios")
    suspend fun getNeighborhoodNamegetByZipCode(
        @HeaderMap headers: Map<String, String>,
        @Body neighborhoodNameRequest: NeighborhoodNameRequest
    ): Response<DistrictResponse>

}
