/*
 * Wraps both address endpoints, building a fresh Retrofit client on every call. States use the
 * configured credit base URL and API key. Neighborhood lookups use a base URL and client-id and
 * secret headers taken from preferences. Failed states calls yield null, while failed neighborhood
 * calls yield an empty DistrictResponse.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.api

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.onboarding.core.RetrofitHelper
import com.zensavan.claro.pay.onboarding.domain.model.DistrictResponse
import com.zensavan.claro.pay.onboarding.domain.model.StateInformation
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model.NeighborhoodNameRequest
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject

class ObBiometricsInformationService @Inject constructor(
    val appPreferenceRepository: AppPreferenceRepository,
    private val appConfiguration: AppConfiguration,
) {

    /**
     * Read once on first use and kept for this instance's lifetime, so later preference changes
     * are not picked up; null becomes an empty string.
     */
    private val baseUrlZaldedex by lazy {
        appPreferenceRepository.getBaseUrlZaldedex().orEmpty()
    }

    suspend fun getStatesInformation(): List<StateInformation>? {
        return try {
            val response = RetrofitHelper.getRetrofit(
                baseUrl = appConfiguration.claroIdCreditosUrl.baseUrl,
                apiKey = appConfiguration.claroIdCreditosUrl.apiKey
            )
                .create(ObBiometricsInformationApiClient::class.java).getStatesInformation()

            // Retrofit leaves the body null for non-2xx responses, so those also return null here.
            response.body()?.stateInformationList
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The elvis covers both a caught exception and a null body, so callers never receive null.
     */
    suspend fun getNeighborhoodNameByZipCode(neighborhoodNameRequest: NeighborhoodNameRequest): DistrictResponse = try {
        val response = RetrofitHelper.getRetrofit(baseUrl = baseUrlZaldedex)
            .create(ObBiometricsInformationApiClient::class.java).getNeighborhoodNamegetByZipCode(getHeaderMap(), neighborhoodNameRequest)

        response.body()
    } catch (e: Exception) {
        null
    } ?: DistrictResponse()

    /**
     * Unlike the base URL, credentials are read from preferences on every request.
     */
    private fun getHeaderMap() = mapOf(
        "X-IBM-Client-Id" to (appPreferenceRepository.getXIbmClient()),
        "X-IBM-Client-Secret" to (appPreferenceRepository.getXIbmSecret())
    )
}
