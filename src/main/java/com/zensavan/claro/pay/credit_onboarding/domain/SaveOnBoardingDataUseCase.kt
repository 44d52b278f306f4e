/*
 * Hands an onboarding data request to a repository instance it creates itself, then passes the
 * repository's response unchanged to the caller's callback.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import com.zensavan.claro.pay.credit_onboarding.data.model.OnBoardingDataResponse
import com.zensavan.claro.pay.credit_onboarding.data.repository.CreditRepository

class SaveOnBoardingDataUseCase {
    private val repository = CreditRepository()
    operator fun invoke(onBoardingDataRequest: OnBoardingDataRequest, callback: (OnBoardingDataResponse) -> Unit) {
        repository.saveOnBoardingData(onBoardingDataRequest) { response ->
            callback(response)
        }
    }
}
