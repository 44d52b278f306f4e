/*
 * Supplies the Boolean for the key-set entry of KeyModule by delegating to KeyModule.provide,
 * which always returns true.
 */
package com.calrifen.sdk.limits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LimitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance. The holder class is initialized on first access, so Java's
   * class-loading rules create the instance lazily and only once.
   */
  public static LimitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LimitsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LimitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
