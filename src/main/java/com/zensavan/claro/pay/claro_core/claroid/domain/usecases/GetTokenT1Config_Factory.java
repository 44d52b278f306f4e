/*
 * Builds GetTokenT1Config objects for Dagger from an AppPreferenceRepository and an
 * AppConfiguration. It resolves both providers inside get() and passes them to the constructor
 * through newInstance. It has the same two-provider shape as GetAppSyncUseCase_Factory, with
 * AppConfiguration as the second dependency.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTokenT1Config_Factory implements Factory<GetTokenT1Config> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public GetTokenT1Config_Factory(Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public GetTokenT1Config get() {
    return newInstance(appPreferenceRepositoryProvider.get(), appConfigurationProvider.get());
  }

  // Wraps the providers without calling them, so creating the factory requests neither preferences
  // nor configuration.
  public static GetTokenT1Config_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new GetTokenT1Config_Factory(appPreferenceRepositoryProvider, appConfigurationProvider);
  }

  public static GetTokenT1Config newInstance(AppPreferenceRepository appPreferenceRepository,
      AppConfiguration appConfiguration) {
    return new GetTokenT1Config(appPreferenceRepository, appConfiguration);
  }
}
