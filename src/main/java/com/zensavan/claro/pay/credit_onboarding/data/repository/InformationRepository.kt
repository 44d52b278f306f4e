/*
 * Fetches states, occupations and countries from CreditOnBoardingService and, on each success,
 * stores the result in InformationProvider before returning it. A thrown error skips the store and
 * leaves the previous shared value in place.
 */
package com.zensavan.claro.pay.credit_onboarding.data.repository

import com.zensavan.claro.pay.credit_onboarding.data.model.Country
import com.zensavan.claro.pay.credit_onboarding.data.model.OccupationResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.State
import com.zensavan.claro.pay.credit_onboarding.data.network.CreditOnBoardingService
import com.zensavan.claro.pay.credit_onboarding.data.providers.InformationProvider

class InformationRepository(baseURL:String, apiKey: String){
    private val api = CreditOnBoardingService(baseURL,apiKey)
    suspend fun getStates(): List<State> {
        return api.getStates().also {
            InformationProvider.statesInformation=it
        }
    }
    suspend  fun getOccupations():OccupationResponse{
        return api.getOccupations().also {
            InformationProvider.occupationResponse=it
        }
    }
    /**
     * The whole CountryResponse is cached, but callers get only its countriesList.
     */
    suspend fun getCountries(): List<Country> {
        return api.getCountries().also {
            InformationProvider.countryResponse=(it)
        }.countriesList
    }
}
