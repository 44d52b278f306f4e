/*
 * Extension on the onboarding view model that passes the request to the save use case and posts to
 * isCreditAllow whether the response status code equals "CPS000".
 */
package com.zensavan.claro.pay.credit_onboarding.viewmodel

import com.zensavan.claro.pay.credit_onboarding.data.model.OnBoardingDataResponse
import com.zensavan.claro.pay.credit_onboarding.domain.OnBoardingDataRequest

internal fun CreditOnBoardingViewModel.saveOnBoardingDataStep(
    onBoardingDataRequest: OnBoardingDataRequest) {

    saveOnBoardingDataUseCase.invoke(
        onBoardingDataRequest
    ) { mOnBoardingDataResponse: OnBoardingDataResponse ->
        isCreditAllow.postValue(mOnBoardingDataResponse.responseStatus.code == "CPS000")
    }
}
