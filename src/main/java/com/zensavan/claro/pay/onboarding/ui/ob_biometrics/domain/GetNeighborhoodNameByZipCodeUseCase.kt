/*
 * Exposes the repository's zip-code lookup as a callable suspend use case that returns its
 * district result.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.domain

import com.zensavan.claro.pay.onboarding.domain.model.DistrictResponse
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model.NeighborhoodNameRequest
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.repository.ObBiometricsInformationRepository

import javax.inject.Inject

class GetNeighborhoodNameByZipCodeUseCase @Inject constructor(
    private val repository: ObBiometricsInformationRepository) {

    /**
     * A null from the repository passes through unchanged, so callers must handle it.
     */
    suspend operator fun invoke(request: NeighborhoodNameRequest): DistrictResponse? {
        return repository.getNeighborhoodNameByZipCode(request)
    }
}
