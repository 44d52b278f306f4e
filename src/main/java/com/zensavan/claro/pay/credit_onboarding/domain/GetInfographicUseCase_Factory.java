/*
 * Supplies GetInfographicUseCase instances to Dagger: create wraps the AppPreferenceRepository
 * provider without resolving it, and each get call resolves the provider and passes the result to
 * newInstance, which calls the constructor.
 */
package com.zensavan.claro.pay.credit_onboarding.domain;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInfographicUseCase_Factory implements Factory<GetInfographicUseCase> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public GetInfographicUseCase_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public GetInfographicUseCase get() {
    // Builds a new use case on every call; whether the repository instance is shared depends on
    // how the provider is scoped.
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static GetInfographicUseCase_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new GetInfographicUseCase_Factory(appPreferenceRepositoryProvider);
  }

  public static GetInfographicUseCase newInstance(AppPreferenceRepository appPreferenceRepository) {
    return new GetInfographicUseCase(appPreferenceRepository);
  }
}
