/*
 * Factory<Boolean> for KeyModule's marker entry. Every call simply delegates to KeyModule.provide,
 * and create() returns one shared stateless instance held in a nested class.
 */
package com.zensavan.claro.pay.pay.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared instance until create() first touches it, and the
   * JVM's class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final PayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
