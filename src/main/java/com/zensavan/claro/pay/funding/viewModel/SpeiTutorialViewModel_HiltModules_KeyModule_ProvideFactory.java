/*
 * Dagger factory for the SpeiTutorialViewModel KeyModule entry. get() and provide() both return
 * the result of SpeiTutorialViewModel_HiltModules.KeyModule.provide, which is true.
 */
package com.zensavan.claro.pay.funding.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeiTutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpeiTutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpeiTutorialViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when create() first touches this holder class, and the same factory
   * is returned to every later caller.
   */
  private static final class InstanceHolder {
    private static final SpeiTutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpeiTutorialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
