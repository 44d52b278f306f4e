/*
 * Fetches occupations through an InformationRepository built here from the given base URL and API
 * key, so each use case instance owns its own repository.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import com.zensavan.claro.pay.credit_onboarding.data.model.OccupationResponse
import com.zensavan.claro.pay.credit_onboarding.data.repository.InformationRepository

class GetOccupationsUseCase(baseURL: String, apiKey: String) {
    private val repository = InformationRepository(
        baseURL = baseURL,
        apiKey = apiKey
    )

    suspend operator fun invoke(): OccupationResponse {
        return repository.getOccupations()
    }
}
