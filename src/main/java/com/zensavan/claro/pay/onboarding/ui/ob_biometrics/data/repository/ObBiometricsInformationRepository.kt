/*
 * Forwards zip-code neighborhood lookups and state-list requests straight to the injected service.
 * It adds no caching, mapping or error handling, so results and exceptions reach the caller
 * unchanged.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.repository

import com.zensavan.claro.pay.onboarding.domain.model.DistrictResponse
import com.zensavan.claro.pay.onboarding.domain.model.StateInformation
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.api.ObBiometricsInformationService
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model.NeighborhoodNameRequest
import javax.inject.Inject

class ObBiometricsInformationRepository @Inject constructor(
    private val service : ObBiometricsInformationService
){

    suspend fun getNeighborhoodNameByZipCode(neighborhoodNameRequest: NeighborhoodNameRequest): DistrictResponse {
        return service.getNeighborhoodNameByZipCode(neighborhoodNameRequest)
    }

    /**
     * The nullable list from the service is passed through as is, so callers must handle null.
     */
    suspend fun getStatesInformation(): List<StateInformation>? {
        return service.getStatesInformation()
    }
}
