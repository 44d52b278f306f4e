package com.zensavan.claro.pay.funding.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no state, so create() always returns the single shared instance from InstanceHolder.
 */
public final class CorrespondentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CorrespondentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Fails at once if the module returns null instead of putting null into the key set.
    return CorrespondentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CorrespondentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorrespondentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
