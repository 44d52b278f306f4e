/*
 * Supplies the constant true that KeyModule contributes for RecoverPinViewModel, and hands out one
 * shared factory instance for it.
 */
package com.zensavan.claro.pay.msisdn.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoverPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecoverPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecoverPinViewModel_HiltModules.KeyModule.provide();
  }

  // This holder defers creating INSTANCE until create is first called, and JVM class
  // initialization makes sure that creation happens only once.
  private static final class InstanceHolder {
    private static final RecoverPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
