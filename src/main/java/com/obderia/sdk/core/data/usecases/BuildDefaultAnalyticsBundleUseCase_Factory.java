/*
 * Supplies BuildDefaultAnalyticsBundleUseCase by reading an AppPreferenceRepository from its
 * provider and passing it to the constructor. Every get call builds a fresh use case, while the
 * repository's lifetime is set by its own provider. The static create and newInstance split those
 * two steps: one wraps a provider, the other takes a ready repository.
 */
package com.obderia.sdk.core.data.usecases;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildDefaultAnalyticsBundleUseCase_Factory implements Factory<BuildDefaultAnalyticsBundleUseCase> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public BuildDefaultAnalyticsBundleUseCase_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public BuildDefaultAnalyticsBundleUseCase get() {
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static BuildDefaultAnalyticsBundleUseCase_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new BuildDefaultAnalyticsBundleUseCase_Factory(appPreferenceRepositoryProvider);
  }

  public static BuildDefaultAnalyticsBundleUseCase newInstance(
      AppPreferenceRepository appPreferenceRepository) {
    return new BuildDefaultAnalyticsBundleUseCase(appPreferenceRepository);
  }
}
