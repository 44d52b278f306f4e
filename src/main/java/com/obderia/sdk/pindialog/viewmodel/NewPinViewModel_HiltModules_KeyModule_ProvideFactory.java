/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the key set entry is supplied
 * through the usual factory interface. get() forwards to the static provide, which in turn returns
 * the module's constant.
 */
package com.obderia.sdk.pindialog.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public Boolean get() {
    return provide();
  }

  // Hands out one shared instance, since the factory keeps no state; the holder class creates it
  // on first access.
  public static NewPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static boolean provide() {
    return NewPinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final NewPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
