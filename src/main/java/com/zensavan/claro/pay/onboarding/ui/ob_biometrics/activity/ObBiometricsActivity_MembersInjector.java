/*
 * Fills the appConfiguration field of an ObBiometricsActivity with a value pulled from a provider
 * at injection time. The static helper lets callers set that field directly from a value they
 * already hold.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity;

import com.zensavan.claro.pay.apimanager.AppConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObBiometricsActivity_MembersInjector implements MembersInjector<ObBiometricsActivity> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  public ObBiometricsActivity_MembersInjector(Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<ObBiometricsActivity> create(
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ObBiometricsActivity_MembersInjector(appConfigurationProvider);
  }

  @Override
  public void injectMembers(ObBiometricsActivity instance) {
    // Calls get() on every injection, so whether activities share one AppConfiguration depends on
    // how the provider is scoped.
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  public static void injectAppConfiguration(ObBiometricsActivity instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
