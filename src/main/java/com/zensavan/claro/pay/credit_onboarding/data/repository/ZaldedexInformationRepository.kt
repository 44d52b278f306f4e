/*
 * Wraps the injected service for zip-code districts, the credit screen and CURP lookups, and
 * caches each result in the shared providers as it returns. Errors from the service propagate and
 * leave the cached values unchanged.
 */
package com.zensavan.claro.pay.credit_onboarding.data.repository

import com.zensavan.claro.pay.credit_onboarding.data.model.DistrictResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation
import com.zensavan.claro.pay.credit_onboarding.data.model.ScreenResponse
import com.zensavan.claro.pay.credit_onboarding.data.network.ZaldedexCreditOnBoardingService
import com.zensavan.claro.pay.credit_onboarding.data.providers.InformationProvider
import com.zensavan.claro.pay.credit_onboarding.data.providers.PersonalInformationProvider
import com.zensavan.claro.pay.credit_onboarding.domain.DistrictRequest
import com.zensavan.claro.pay.credit_onboarding.domain.PersonalInformationByCURPRequest

import javax.inject.Inject

class ZaldedexInformationRepository  @Inject constructor(private val api: ZaldedexCreditOnBoardingService){
    /**
     * A null request is passed through to the service unchanged.
     */
    suspend fun getInformationByZipCode(districtRequest: DistrictRequest?): DistrictResponse {
        return api.getInformationByZipCode(districtRequest).also {
            InformationProvider.districtResponse=it
        }
    }
    suspend fun getCreditScreen(): ScreenResponse {
        return api.getCreditScreen().also {
            InformationProvider.creditScreen=it
        }
    }

    /**
     * The service result is checked before it is cached, so the caller and
     * PersonalInformationProvider always get the same object.
     */
    suspend fun getPersonalInformationByCURP(curp: PersonalInformationByCURPRequest?): PersonalInformation {
        var personalInformation: PersonalInformation
        personalInformation= api.getPersonalInformationByCURP(curp)
        // A result without a birth date is treated as an empty record
        if (personalInformation.bornDate == null) personalInformation=PersonalInformation()
        // This write happens even after a reset, so a lookup with no birth date wipes any person
        // stored by an earlier lookup.
        PersonalInformationProvider.personalInformation=personalInformation
        return personalInformation
    }
}
