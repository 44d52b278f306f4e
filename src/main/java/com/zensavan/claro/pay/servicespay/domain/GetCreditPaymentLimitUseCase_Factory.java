/*
 * Supplies GetCreditPaymentLimitUseCase for Dagger by combining two other use cases,
 * GetCreditLimitUseCase and GetCreditAmountStepUseCase, each obtained through a Provider. get
 * resolves both on every call and passes them to newInstance.
 */
package com.zensavan.claro.pay.servicespay.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditPaymentLimitUseCase_Factory implements Factory<GetCreditPaymentLimitUseCase> {
  private final Provider<GetCreditLimitUseCase> getCreditLimitProvider;

  private final Provider<GetCreditAmountStepUseCase> getCreditAmountStepProvider;

  public GetCreditPaymentLimitUseCase_Factory(
      Provider<GetCreditLimitUseCase> getCreditLimitProvider,
      Provider<GetCreditAmountStepUseCase> getCreditAmountStepProvider) {
    this.getCreditLimitProvider = getCreditLimitProvider;
    this.getCreditAmountStepProvider = getCreditAmountStepProvider;
  }

  @Override
  public GetCreditPaymentLimitUseCase get() {
    // The credit-limit use case is resolved before the amount-step one; if the first provider
    // throws, the second is never queried.
    return newInstance(getCreditLimitProvider.get(), getCreditAmountStepProvider.get());
  }

  public static GetCreditPaymentLimitUseCase_Factory create(
      Provider<GetCreditLimitUseCase> getCreditLimitProvider,
      Provider<GetCreditAmountStepUseCase> getCreditAmountStepProvider) {
    return new GetCreditPaymentLimitUseCase_Factory(getCreditLimitProvider, getCreditAmountStepProvider);
  }

  public static GetCreditPaymentLimitUseCase newInstance(GetCreditLimitUseCase getCreditLimit,
      GetCreditAmountStepUseCase getCreditAmountStep) {
    return new GetCreditPaymentLimitUseCase(getCreditLimit, getCreditAmountStep);
  }
}
