/*
 * Supplies the OtpApi binding. On each get() it resolves an AppConfiguration from its Provider and
 * hands it to OtpModule.Companion.provideOtpApi. The static provideOtpApi wraps that call in
 * Dagger's null check, so a null result from the module method throws a NullPointerException at
 * injection time instead of reaching a consumer later.
 */
package com.zensavan.claro.pay.otp.di;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.otp.data.api.OtpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpModule_Companion_ProvideOtpApiFactory implements Factory<OtpApi> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  public OtpModule_Companion_ProvideOtpApiFactory(
      Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public OtpApi get() {
    return provideOtpApi(appConfigurationProvider.get());
  }

  public static OtpModule_Companion_ProvideOtpApiFactory create(
      Provider<AppConfiguration> appConfigurationProvider) {
    return new OtpModule_Companion_ProvideOtpApiFactory(appConfigurationProvider);
  }

  public static OtpApi provideOtpApi(AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(OtpModule.Companion.provideOtpApi(appConfiguration));
  }
}
