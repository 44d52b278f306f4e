/*
 * Supplies KeyModule's boolean for BankIdViewModel through one shared factory; get() and provide()
 * both forward to KeyModule.provide().
 */
package com.zensavan.claro.pay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BankIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankIdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create() first reads it, by Java class
   * initialization rules.
   */
  private static final class InstanceHolder {
    private static final BankIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
