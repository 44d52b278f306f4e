/*
 * Supplies GetCardBackgroundUseCase instances to Dagger. Each get() asks the stored provider for
 * an AppPreferenceRepository and passes it to newInstance, so every call builds a new use case
 * unless the provider itself caches.
 */
package com.zensavan.claro.pay.physicalcard.domain.usecases;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardBackgroundUseCase_Factory implements Factory<GetCardBackgroundUseCase> {
  /**
   * Held as a Provider so the repository is resolved at each get() call, not when the factory is
   * built.
   */
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public GetCardBackgroundUseCase_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public GetCardBackgroundUseCase get() {
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static GetCardBackgroundUseCase_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new GetCardBackgroundUseCase_Factory(appPreferenceRepositoryProvider);
  }

  public static GetCardBackgroundUseCase newInstance(
      AppPreferenceRepository appPreferenceRepository) {
    return new GetCardBackgroundUseCase(appPreferenceRepository);
  }
}
