/*
 * Fills the home fragment's snack bar configuration field from a provider. The component calls
 * create with the provider once. Each injectMembers call then pulls one value and hands it to the
 * static setter, which writes the field directly.
 */
package com.zensavan.claro.pay.domiciliation.ui.home;

import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DomiciliationHomeFragment_MembersInjector implements MembersInjector<DomiciliationHomeFragment> {
  /**
   * Read once per injectMembers call, so the provider's binding decides whether fragments share
   * one configuration or each get their own.
   */
  private final Provider<SnackBarsConfig> snackBarsConfigProvider;

  public DomiciliationHomeFragment_MembersInjector(Provider<SnackBarsConfig> snackBarsConfigProvider) {
    this.snackBarsConfigProvider = snackBarsConfigProvider;
  }

  public static MembersInjector<DomiciliationHomeFragment> create(
      Provider<SnackBarsConfig> snackBarsConfigProvider) {
    return new DomiciliationHomeFragment_MembersInjector(snackBarsConfigProvider);}

  @Override
  public void injectMembers(DomiciliationHomeFragment instance) {injectSnackBarsConfig(instance, snackBarsConfigProvider.get());}

  /**
   * Static so a caller can assign the field without an injector instance. The field must be
   * non-private and reachable from this package.
   */
  public static void injectSnackBarsConfig(DomiciliationHomeFragment instance,
                                           SnackBarsConfig snackBarsConfig) {instance.snackBarsConfig = snackBarsConfig;}
}
