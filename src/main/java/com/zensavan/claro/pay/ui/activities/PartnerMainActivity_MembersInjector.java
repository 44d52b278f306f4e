/*
 * Gives a created PartnerMainActivity its AppConfiguration: injectMembers reads the single
 * provider once per call, and the static helper writes the value straight into the activity's
 * field, which therefore must be visible within this package.
 */
package com.zensavan.claro.pay.ui.activities;

import com.zensavan.claro.pay.apimanager.AppConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerMainActivity_MembersInjector implements MembersInjector<PartnerMainActivity> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  public PartnerMainActivity_MembersInjector(
      Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<PartnerMainActivity> create(
      Provider<AppConfiguration> appConfigurationProvider) {
    return new PartnerMainActivity_MembersInjector(appConfigurationProvider);
  }

  @Override
  public void injectMembers(PartnerMainActivity instance) {
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  public static void injectAppConfiguration(PartnerMainActivity instance,
      AppConfiguration appConfiguration) {
    // No null check; a null configuration is stored unchanged.
    instance.appConfiguration = appConfiguration;
  }
}
