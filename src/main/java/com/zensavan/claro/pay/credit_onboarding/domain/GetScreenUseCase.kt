/*
 * Loads the credit screen description from the injected ZaldedexInformationRepository; the use
 * case takes no input and adds no handling of its own.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import com.zensavan.claro.pay.credit_onboarding.data.model.ScreenResponse
import com.zensavan.claro.pay.credit_onboarding.data.repository.ZaldedexInformationRepository
import javax.inject.Inject

class GetScreenUseCase @Inject constructor(
    private val repository: ZaldedexInformationRepository
) {
    suspend operator fun invoke(): ScreenResponse {
        return repository.getCreditScreen()
    }
}
