/*
 * Supplies GetCreditAmountStepUseCase for Dagger from a single AppPreferenceRepository provider;
 * each get call resolves the provider and builds a new use case through newInstance.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditAmountStepUseCase_Factory implements Factory<GetCreditAmountStepUseCase> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public GetCreditAmountStepUseCase_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public GetCreditAmountStepUseCase get() {
    // The repository is fetched on every call, so whether two use cases share it depends on how
    // the provider is scoped.
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static GetCreditAmountStepUseCase_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new GetCreditAmountStepUseCase_Factory(appPreferenceRepositoryProvider);
  }

  public static GetCreditAmountStepUseCase newInstance(AppPreferenceRepository appPreferenceRepository) {
    return new GetCreditAmountStepUseCase(appPreferenceRepository);
  }
}
