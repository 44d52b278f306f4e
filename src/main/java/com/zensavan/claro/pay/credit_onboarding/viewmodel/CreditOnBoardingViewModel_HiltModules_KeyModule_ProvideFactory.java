/*
 * Exposes KeyModule.provide() as a Factory<Boolean>; get() and the static provide() both delegate
 * to it, so every call returns true. create() returns one shared instance held in InstanceHolder,
 * which the JVM initializes on first use.
 */
package com.zensavan.claro.pay.credit_onboarding.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditOnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreditOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
