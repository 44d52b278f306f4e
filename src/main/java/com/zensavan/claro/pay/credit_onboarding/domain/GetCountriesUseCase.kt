/*
 * Fetches the country list through an InformationRepository that this use case builds itself from
 * the given base URL and API key, instead of receiving one by injection.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import com.zensavan.claro.pay.credit_onboarding.data.model.Country
import com.zensavan.claro.pay.credit_onboarding.data.repository.InformationRepository

class GetCountriesUseCase(baseURL: String, apiKey: String) {
    private val repository = InformationRepository(
        baseURL = baseURL,
        apiKey = apiKey
    )

    suspend operator fun invoke(): List<Country> {
        return repository.getCountries()
    }
}
