/*
 * Dagger factory for GetLogoAdvancementMethodUseCase: the constructor and create only keep the
 * AppPreferenceRepository provider, and each get resolves a repository from it and builds a new
 * use case around it. newInstance does the same step for a repository the caller supplies.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLogoAdvancementMethodUseCase_Factory implements Factory<GetLogoAdvancementMethodUseCase> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public GetLogoAdvancementMethodUseCase_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public GetLogoAdvancementMethodUseCase get() {
    // Resolving the repository here rather than in the constructor defers its creation until the
    // first use case is requested.
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static GetLogoAdvancementMethodUseCase_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new GetLogoAdvancementMethodUseCase_Factory(appPreferenceRepositoryProvider);
  }

  public static GetLogoAdvancementMethodUseCase newInstance(
      AppPreferenceRepository appPreferenceRepository) {
    return new GetLogoAdvancementMethodUseCase(appPreferenceRepository);
  }
}
