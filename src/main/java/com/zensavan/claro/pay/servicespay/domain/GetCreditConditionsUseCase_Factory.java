/*
 * Supplies GetCreditConditionsUseCase for Dagger and wraps one CreditConditionRepository provider;
 * get resolves it and passes the result to newInstance, returning a new use case on every call.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.zensavan.claro.pay.claro_core.credito.CreditConditionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditConditionsUseCase_Factory implements Factory<GetCreditConditionsUseCase> {
  private final Provider<CreditConditionRepository> creditConditionRepositoryProvider;

  public GetCreditConditionsUseCase_Factory(
      Provider<CreditConditionRepository> creditConditionRepositoryProvider) {
    this.creditConditionRepositoryProvider = creditConditionRepositoryProvider;
  }

  @Override
  public GetCreditConditionsUseCase get() {
    return newInstance(creditConditionRepositoryProvider.get());
  }

  public static GetCreditConditionsUseCase_Factory create(
      Provider<CreditConditionRepository> creditConditionRepositoryProvider) {
    // Equivalent to the constructor; the provider is kept for later get calls and is not resolved
    // here.
    return new GetCreditConditionsUseCase_Factory(creditConditionRepositoryProvider);
  }

  public static GetCreditConditionsUseCase newInstance(
      CreditConditionRepository creditConditionRepository) {
    return new GetCreditConditionsUseCase(creditConditionRepository);
  }
}
