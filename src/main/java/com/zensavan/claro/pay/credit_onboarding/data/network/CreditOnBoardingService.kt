/*
 * Fetches the state, occupation and country catalogues through Retrofit, sending the API key given
 * to the constructor as an x-api-key header on each request. Each public method builds a client
 * proxy from the one Retrofit instance held by the service and reads the response body. Any thrown
 * exception or missing body becomes an empty list or a default-constructed response, so callers
 * never receive a network error from these methods.
 */
package com.zensavan.claro.pay.credit_onboarding.data.network

import com.zensavan.claro.pay.credit_onboarding.core.RetrofitHelper
import com.zensavan.claro.pay.credit_onboarding.data.model.CountryResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.OccupationResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.State
import com.zensavan.claro.pay.credit_onboarding.data.model.StateResponse

class CreditOnBoardingService(baseURL: String, private val apiKey: String) {
    /**
     * Built once per service from the constructor's base URL and shared by all three calls.
     */
    private val retrofit = RetrofitHelper.getRetrofit(baseURL)

    suspend fun getStates(): List<State> {
        var states: List<State>? = null
        try {
            states = retrofit.create(GetInformationApiClient::class.java)
                .getStates(getApiKeyHeaderMap()).body()?.data
        } catch (_: Exception) {
        }
        // An error status gives a null body(), and a body without data gives null as well, so both
        // cases end up as the empty list, the same as a thrown exception.
        return states ?: emptyList()
    }

    suspend fun getOccupations(): OccupationResponse {
        val occupations = try {
            retrofit.create(GetInformationApiClient::class.java)
                .getOccupations(getApiKeyHeaderMap()).body()
        } catch (_: Exception) {
            null
        }
        return occupations ?: OccupationResponse()
    }

    suspend fun getCountries(): CountryResponse {
        val countries = try {
            retrofit.create(GetInformationApiClient::class.java)
                .getCountries(getApiKeyHeaderMap()).body()
        } catch (_: Exception) {
            null
        }
        return countries ?: CountryResponse()
    }

    private fun getApiKeyHeaderMap(): Map<String, String> {
        val headerMap: MutableMap<String, String> = mutableMapOf()
        headerMap["x-api-key"] = apiKey
        return headerMap
    }
}
