/*
 * Supplies the boolean key-set marker for OnboardingViewmodel by delegating to
 * KeyModule.provide(), which always returns true.
 */
package com.zensavan.claro.pay.onboarding.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless instance, created lazily on first access through the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingViewmodel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OnboardingViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
