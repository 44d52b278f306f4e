/*
 * Fills the appConfiguration field of a ChangeMsisdnActivity. Either the constructor or create
 * keeps the provider. Each injectMembers call then asks the provider for a value and passes it to
 * the static injectAppConfiguration, which assigns the field.
 */
package com.zensavan.claro.pay.msisdn;

import com.zensavan.claro.pay.apimanager.AppConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMsisdnActivity_MembersInjector implements MembersInjector<ChangeMsisdnActivity> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  public ChangeMsisdnActivity_MembersInjector(Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<ChangeMsisdnActivity> create(
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ChangeMsisdnActivity_MembersInjector(appConfigurationProvider);
  }

  @Override
  public void injectMembers(ChangeMsisdnActivity instance) {
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  public static void injectAppConfiguration(ChangeMsisdnActivity instance,
      AppConfiguration appConfiguration) {
    // This writes the field directly, so appConfiguration cannot be private. The field must be
    // visible to this class in the same package.
    instance.appConfiguration = appConfiguration;
  }
}
