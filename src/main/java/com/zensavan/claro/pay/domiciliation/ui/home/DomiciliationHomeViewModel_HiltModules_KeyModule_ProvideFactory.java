/*
 * Exposes KeyModule's true marker as a Boolean factory. Callers share a single instance, created
 * lazily.
 */
package com.zensavan.claro.pay.domiciliation.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomiciliationHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result, so every call returns Boolean.TRUE.
    return provide();
  }

  public static DomiciliationHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DomiciliationHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder delays creating the single instance until create is first called. Java class
   * initialization guarantees the instance is built once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final DomiciliationHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DomiciliationHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
