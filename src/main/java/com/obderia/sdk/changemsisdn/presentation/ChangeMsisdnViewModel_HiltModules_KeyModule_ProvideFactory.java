/*
 * Returns the constant true for the ChangeMsisdnViewModel key-set entry, boxed to Boolean by
 * get().
 */
package com.obderia.sdk.changemsisdn.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMsisdnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeMsisdnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeMsisdnViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the single shared factory until create() first runs, and JVM
   * class initialization ensures one instance across threads.
   */
  private static final class InstanceHolder {
    private static final ChangeMsisdnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeMsisdnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
