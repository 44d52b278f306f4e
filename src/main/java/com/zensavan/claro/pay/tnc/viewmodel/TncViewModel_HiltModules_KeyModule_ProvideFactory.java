/*
 * Supplies the key-set entry from KeyModule.provide() as a Boolean through one shared factory
 * object.
 */
package com.zensavan.claro.pay.tnc.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TncViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created the first time create() touches this class, and every later
   * create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final TncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
