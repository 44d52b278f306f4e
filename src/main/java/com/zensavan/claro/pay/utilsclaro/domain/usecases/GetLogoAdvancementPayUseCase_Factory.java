/*
 * Dagger factory for GetLogoAdvancementPayUseCase: it stores an AppPreferenceRepository provider
 * and, on each get, resolves a repository and passes it to a new use case. newInstance skips the
 * provider when the caller already holds a repository.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLogoAdvancementPayUseCase_Factory implements Factory<GetLogoAdvancementPayUseCase> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public GetLogoAdvancementPayUseCase_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public GetLogoAdvancementPayUseCase get() {
    // Each call yields a distinct use case, while the repository is shared only if its provider is
    // scoped.
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static GetLogoAdvancementPayUseCase_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new GetLogoAdvancementPayUseCase_Factory(appPreferenceRepositoryProvider);
  }

  public static GetLogoAdvancementPayUseCase newInstance(
      AppPreferenceRepository appPreferenceRepository) {
    return new GetLogoAdvancementPayUseCase(appPreferenceRepository);
  }
}
