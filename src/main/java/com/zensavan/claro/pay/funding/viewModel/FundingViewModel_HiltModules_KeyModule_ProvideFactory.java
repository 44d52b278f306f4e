/*
 * Dagger factory for KeyModule's boolean entry. Both get() and provide() defer to
 * FundingViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package com.zensavan.claro.pay.funding.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FundingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FundingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE. This gives a lazily
   * built single factory shared by every caller without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FundingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
