/*
 * Injects SignInActivity's appConfiguration field from a Provider. A fresh value is fetched from
 * the provider each time injectMembers runs, and create only captures the provider for later use.
 */
package com.obderia.sdk.signin.ui;

import com.zensavan.claro.pay.apimanager.AppConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  public SignInActivity_MembersInjector(Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<AppConfiguration> appConfigurationProvider) {
    return new SignInActivity_MembersInjector(appConfigurationProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * Assigns the field directly, so appConfiguration must not be private. It can also be called
   * with a value that did not come from a provider.
   */
  public static void injectAppConfiguration(SignInActivity instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
