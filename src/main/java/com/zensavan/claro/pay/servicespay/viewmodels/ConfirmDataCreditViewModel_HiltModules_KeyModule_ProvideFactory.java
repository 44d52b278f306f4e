/*
 * Dagger factory that returns the constant boolean from
 * ConfirmDataCreditViewModel_HiltModules.KeyModule.provide, using one shared factory instance.
 */
package com.zensavan.claro.pay.servicespay.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmDataCreditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmDataCreditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmDataCreditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM creates INSTANCE when create() first reads it, and every later create()
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final ConfirmDataCreditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmDataCreditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
