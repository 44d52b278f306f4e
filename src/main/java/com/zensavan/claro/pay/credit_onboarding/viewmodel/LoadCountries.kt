/*
 * Suspends on the countries use case, then stores its result in countriesList.
 */
package com.zensavan.claro.pay.credit_onboarding.viewmodel

suspend fun CreditOnBoardingViewModel.loadCountries() {
    countriesList.value = getCountriesUseCase.invoke()
}
