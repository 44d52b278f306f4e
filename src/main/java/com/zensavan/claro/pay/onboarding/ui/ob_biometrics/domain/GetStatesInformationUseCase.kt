/*
 * Exposes the repository's state-list lookup as a callable suspend use case.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.domain

import com.zensavan.claro.pay.onboarding.domain.model.StateInformation
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.repository.ObBiometricsInformationRepository

import javax.inject.Inject

class GetStatesInformationUseCase @Inject constructor(
    private val repository: ObBiometricsInformationRepository) {

    /**
     * Returns the repository's list as it comes, null included, with no filtering or sorting.
     */
    suspend operator fun invoke(): List<StateInformation>? {
        return repository.getStatesInformation()
    }
}
