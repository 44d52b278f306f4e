/*
 * Looks up district data by passing the zip code request straight to the injected
 * ZaldedexInformationRepository; nothing here catches errors, so repository failures reach the
 * caller.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import com.zensavan.claro.pay.credit_onboarding.data.model.DistrictResponse
import com.zensavan.claro.pay.credit_onboarding.data.repository.ZaldedexInformationRepository
import javax.inject.Inject

class GetInformationByZipCodeUseCase @Inject constructor(
    private val repository: ZaldedexInformationRepository
) {
    suspend operator fun invoke(districtRequest: DistrictRequest): DistrictResponse {
        return repository.getInformationByZipCode(districtRequest)
    }
}
