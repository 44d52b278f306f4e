/*
 * Supplies GetCreditContractUseCase for Dagger from two providers, a CreditConditionRepository and
 * an AppPreferenceRepository. get resolves both on each call and passes them, in that order, to
 * newInstance, so every call yields a separate use case.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.zensavan.claro.pay.claro_core.credito.CreditConditionRepository;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditContractUseCase_Factory implements Factory<GetCreditContractUseCase> {
  private final Provider<CreditConditionRepository> creditConditionRepositoryProvider;

  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public GetCreditContractUseCase_Factory(
      Provider<CreditConditionRepository> creditConditionRepositoryProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.creditConditionRepositoryProvider = creditConditionRepositoryProvider;
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public GetCreditContractUseCase get() {
    // Argument order must match the GetCreditContractUseCase constructor, with the condition
    // repository first and preferences second; the two types differ, so a swap would not compile.
    return newInstance(creditConditionRepositoryProvider.get(), appPreferenceRepositoryProvider.get());
  }

  public static GetCreditContractUseCase_Factory create(
      Provider<CreditConditionRepository> creditConditionRepositoryProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new GetCreditContractUseCase_Factory(creditConditionRepositoryProvider, appPreferenceRepositoryProvider);
  }

  public static GetCreditContractUseCase newInstance(
      CreditConditionRepository creditConditionRepository,
      AppPreferenceRepository appPreferenceRepository) {
    // Direct construction for callers that already hold both repositories, bypassing the
    // providers.
    return new GetCreditContractUseCase(creditConditionRepository, appPreferenceRepository);
  }
}
