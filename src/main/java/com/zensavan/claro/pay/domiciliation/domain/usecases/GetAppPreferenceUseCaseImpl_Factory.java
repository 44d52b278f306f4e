/*
 * Supplies GetAppPreferenceUseCaseImpl instances built around an AppPreferenceRepository from the
 * stored provider. The repository is not resolved when the factory is created, only when get runs.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppPreferenceUseCaseImpl_Factory implements Factory<GetAppPreferenceUseCaseImpl> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public GetAppPreferenceUseCaseImpl_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public GetAppPreferenceUseCaseImpl get() {
    // Each call resolves the provider again and constructs a new use case; sharing of the
    // repository depends on the provider's scope.
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static GetAppPreferenceUseCaseImpl_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new GetAppPreferenceUseCaseImpl_Factory(appPreferenceRepositoryProvider);
  }

  public static GetAppPreferenceUseCaseImpl newInstance(
      AppPreferenceRepository appPreferenceRepository) {
    return new GetAppPreferenceUseCaseImpl(appPreferenceRepository);
  }
}
