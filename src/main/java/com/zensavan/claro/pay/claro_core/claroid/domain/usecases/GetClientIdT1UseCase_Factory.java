/*
 * Builds GetClientIdT1UseCase objects for Dagger from a GetStorageDataClaroIdUseCase and an
 * AppPreferenceRepository. get() resolves both providers, storage use case first, and passes them
 * to newInstance in that order. If the storage provider is GetStorageDataClaroIdUseCase_Factory,
 * its get() returns a new object on each call, so each client-id use case then receives its own
 * storage use case.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetClientIdT1UseCase_Factory implements Factory<GetClientIdT1UseCase> {
  private final Provider<GetStorageDataClaroIdUseCase> getStorageDataClaroIdUseCaseProvider;

  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public GetClientIdT1UseCase_Factory(
      Provider<GetStorageDataClaroIdUseCase> getStorageDataClaroIdUseCaseProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.getStorageDataClaroIdUseCaseProvider = getStorageDataClaroIdUseCaseProvider;
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public GetClientIdT1UseCase get() {
    // Argument order must match the constructor's parameters, which newInstance forwards
    // unchanged.
    return newInstance(getStorageDataClaroIdUseCaseProvider.get(), appPreferenceRepositoryProvider.get());
  }

  public static GetClientIdT1UseCase_Factory create(
      Provider<GetStorageDataClaroIdUseCase> getStorageDataClaroIdUseCaseProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new GetClientIdT1UseCase_Factory(getStorageDataClaroIdUseCaseProvider, appPreferenceRepositoryProvider);
  }

  public static GetClientIdT1UseCase newInstance(
      GetStorageDataClaroIdUseCase getStorageDataClaroIdUseCase,
      AppPreferenceRepository appPreferenceRepository) {
    return new GetClientIdT1UseCase(getStorageDataClaroIdUseCase, appPreferenceRepository);
  }
}
