/*
 * Supplies the constant true that KeyModule contributes to the key set, through one shared factory
 * instance.
 */
package com.zensavan.claro.pay.claro_core.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManagerBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountManagerBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountManagerBaseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to create(), when the JVM initializes this
   * nested class, which is thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final AccountManagerBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountManagerBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
