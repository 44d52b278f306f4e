/*
 * Supplies the Boolean key-set entry for FundingHomeViewModel by delegating to
 * KeyModule.provide(), which returns true. create() gives every caller the same single instance.
 */
package com.zensavan.claro.pay.funding.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FundingHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FundingHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FundingHomeViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this nested class once, on the first create() call, and the one INSTANCE
  // is reused from then on.
  private static final class InstanceHolder {
    private static final FundingHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundingHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
