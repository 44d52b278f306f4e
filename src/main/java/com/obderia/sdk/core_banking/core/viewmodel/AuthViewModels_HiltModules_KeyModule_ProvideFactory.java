/*
 * Exposes KeyModule.provide() as a Factory<Boolean> so Dagger can add the key-set entry for
 * AuthViewModels; every get() yields true.
 */
package com.obderia.sdk.core_banking.core.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthViewModels_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthViewModels_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthViewModels_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so all callers share a
   * single factory.
   */
  private static final class InstanceHolder {
    private static final AuthViewModels_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthViewModels_HiltModules_KeyModule_ProvideFactory();
  }
}
