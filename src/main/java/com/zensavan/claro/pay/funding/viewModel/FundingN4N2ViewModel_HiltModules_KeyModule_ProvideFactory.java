/*
 * Supplies the Boolean key-set entry for FundingN4N2ViewModel by delegating to
 * KeyModule.provide(), which returns true. create() returns one shared instance each time.
 */
package com.zensavan.claro.pay.funding.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FundingN4N2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FundingN4N2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FundingN4N2ViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates INSTANCE on the first create() call, when this nested class is first used, and
  // every later call returns that same object.
  private static final class InstanceHolder {
    private static final FundingN4N2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundingN4N2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
