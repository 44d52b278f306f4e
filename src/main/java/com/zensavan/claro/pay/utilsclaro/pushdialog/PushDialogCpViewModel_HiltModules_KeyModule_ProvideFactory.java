/*
 * Supplies the boolean entry from PushDialogCpViewModel_HiltModules.KeyModule as a Dagger Factory.
 * create returns one shared instance kept in a holder class that the JVM initializes on first use,
 * and get delegates to the static provide.
 */
package com.zensavan.claro.pay.utilsclaro.pushdialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushDialogCpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PushDialogCpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PushDialogCpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PushDialogCpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushDialogCpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
