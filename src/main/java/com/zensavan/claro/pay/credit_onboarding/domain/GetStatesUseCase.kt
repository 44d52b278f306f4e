/*
 * Fetches the state list through an InformationRepository that this use case constructs from the
 * given base URL and API key.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import com.zensavan.claro.pay.credit_onboarding.data.model.State
import com.zensavan.claro.pay.credit_onboarding.data.repository.InformationRepository

class GetStatesUseCase(baseURL: String, apiKey: String) {
    private val repository = InformationRepository(
        baseURL = baseURL,
        apiKey = apiKey
    )

    suspend operator fun invoke(): List<State> {
        return repository.getStates()
    }
}
