/*
 * Pairs each GetCalriFenLogoImageUseCase with an AppPreferenceRepository taken from the injected
 * provider when get runs, not when the factory is built. create and the constructor only store the
 * provider, and newInstance serves callers that already hold a repository.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetCalriFenLogoImageUseCase; each get returns a new instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCalriFenLogoImageUseCase_Factory implements Factory<GetCalriFenLogoImageUseCase> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public GetCalriFenLogoImageUseCase_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public GetCalriFenLogoImageUseCase get() {
    // The provider is queried on every call, so a scoped provider hands back the same repository
    // each time, while an unscoped one may build a fresh one.
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static GetCalriFenLogoImageUseCase_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new GetCalriFenLogoImageUseCase_Factory(appPreferenceRepositoryProvider);
  }

  public static GetCalriFenLogoImageUseCase newInstance(
      AppPreferenceRepository appPreferenceRepository) {
    return new GetCalriFenLogoImageUseCase(appPreferenceRepository);
  }
}
