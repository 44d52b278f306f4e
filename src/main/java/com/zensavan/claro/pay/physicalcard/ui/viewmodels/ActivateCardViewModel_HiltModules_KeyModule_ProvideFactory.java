/*
 * Dagger factory for the Boolean key-set entry of ActivateCardViewModel. get() and provide() both
 * delegate to KeyModule.provide(), which returns true. create() hands out one shared instance,
 * held lazily by InstanceHolder.
 */
package com.zensavan.claro.pay.physicalcard.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivateCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
