/*
 * Supplies the key-set entry for HomePartnerViewModel by delegating to KeyModule.provide(), which
 * always returns true. create() returns one shared instance that InstanceHolder holds lazily.
 */
package com.zensavan.claro.pay.home.claro_partner.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePartnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomePartnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomePartnerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, relying on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final HomePartnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePartnerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
