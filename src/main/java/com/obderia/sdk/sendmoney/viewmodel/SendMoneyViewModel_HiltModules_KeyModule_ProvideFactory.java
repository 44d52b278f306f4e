/*
 * Exposes KeyModule.provide() as a Factory<Boolean> with one shared instance; get() and the static
 * provide() both return that module method's value.
 */
package com.obderia.sdk.sendmoney.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendMoneyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single instance is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final SendMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
