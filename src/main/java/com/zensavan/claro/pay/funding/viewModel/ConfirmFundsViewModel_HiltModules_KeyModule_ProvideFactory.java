/*
 * Supplies the Boolean key-set entry for ConfirmFundsViewModel by delegating to
 * KeyModule.provide(), which returns true. create() returns one shared instance each time.
 */
package com.zensavan.claro.pay.funding.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmFundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmFundsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when InstanceHolder is first touched, on the first create() call. The JVM
  // runs class initialisation once, so every caller receives the same object.
  private static final class InstanceHolder {
    private static final ConfirmFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmFundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
