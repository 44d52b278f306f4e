/*
 * Fetches personal information for a CURP request by delegating to the injected
 * ZaldedexInformationRepository; no validation or error handling happens here, so failures
 * propagate to the caller.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation
import com.zensavan.claro.pay.credit_onboarding.data.repository.ZaldedexInformationRepository
import javax.inject.Inject

class GetPersonalInformationByCURPUseCase @Inject constructor(
    private val repository: ZaldedexInformationRepository
) {
    suspend operator fun invoke(curp: PersonalInformationByCURPRequest): PersonalInformation {
        return repository.getPersonalInformationByCURP(curp)
    }
}
