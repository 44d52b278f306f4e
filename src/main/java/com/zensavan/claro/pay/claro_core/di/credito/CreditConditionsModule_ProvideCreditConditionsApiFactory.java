/*
 * Turns an AppConfiguration into a CreditConditionsApi through
 * CreditConditionsModule.INSTANCE.provideCreditConditionsApi. get() resolves the configuration
 * afresh each time and throws NullPointerException if the module returns null.
 */
package com.zensavan.claro.pay.claro_core.di.credito;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.credito.CreditConditionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditConditionsModule_ProvideCreditConditionsApiFactory implements Factory<CreditConditionsApi> {
  /**
   * Read on every get() rather than once in the constructor, so a configuration that the provider
   * changes between calls is picked up by later APIs.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  public CreditConditionsModule_ProvideCreditConditionsApiFactory(
      Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public CreditConditionsApi get() {
    return provideCreditConditionsApi(appConfigurationProvider.get());
  }

  public static CreditConditionsModule_ProvideCreditConditionsApiFactory create(
      Provider<AppConfiguration> appConfigurationProvider) {
    return new CreditConditionsModule_ProvideCreditConditionsApiFactory(appConfigurationProvider);
  }

  /**
   * Static entry point for callers that already hold an AppConfiguration. It applies the same
   * non-null rule as get().
   */
  public static CreditConditionsApi provideCreditConditionsApi(
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(CreditConditionsModule.INSTANCE.provideCreditConditionsApi(appConfiguration));
  }
}
