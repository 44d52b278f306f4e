/*
 * Builds ObBiometricsInformationService objects from two providers. get() pulls an
 * AppPreferenceRepository and an AppConfiguration and hands them to the constructor through
 * newInstance. create() only wraps the providers, and nothing is resolved until get() is called.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.api;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObBiometricsInformationService_Factory implements Factory<ObBiometricsInformationService> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ObBiometricsInformationService_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ObBiometricsInformationService get() {
    // Resolves the preference repository before the configuration, matching the constructor's
    // argument order; each call yields a new service object.
    return newInstance(appPreferenceRepositoryProvider.get(), appConfigurationProvider.get());
  }

  public static ObBiometricsInformationService_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ObBiometricsInformationService_Factory(appPreferenceRepositoryProvider, appConfigurationProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the service without going through any
   * provider.
   */
  public static ObBiometricsInformationService newInstance(
      AppPreferenceRepository appPreferenceRepository, AppConfiguration appConfiguration) {
    return new ObBiometricsInformationService(appPreferenceRepository, appConfiguration);
  }
}
