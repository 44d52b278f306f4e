/*
 * Supplies a ConfirmTicketServicesFragment with its AppConfiguration when Dagger calls
 * injectMembers, taking the value from the Provider it was built with.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments;

import com.zensavan.claro.pay.apimanager.AppConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmTicketServicesFragment_MembersInjector implements MembersInjector<ConfirmTicketServicesFragment> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  public ConfirmTicketServicesFragment_MembersInjector(
      Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<ConfirmTicketServicesFragment> create(
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ConfirmTicketServicesFragment_MembersInjector(appConfigurationProvider);
  }

  @Override
  public void injectMembers(ConfirmTicketServicesFragment instance) {
    // get() runs on every injectMembers call, so the instance handed over depends on how the
    // provider is scoped.
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  public static void injectAppConfiguration(ConfirmTicketServicesFragment instance,
      AppConfiguration appConfiguration) {
    // Assigns the field directly, so appConfiguration must stay non-private and reachable from
    // this package; the static form also lets a caller inject an instance of its own choosing.
    instance.appConfiguration = appConfiguration;
  }
}
