/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get() forwards to the static provide,
 * which returns the module's constant. One stateless instance is shared through a lazily loaded
 * holder.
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
public final class PinSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public Boolean get() {
    return provide();
  }

  // Returns the single shared instance; the holder class is initialised on first access, so the
  // instance is created only once.
  public static PinSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static boolean provide() {
    return PinSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final PinSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
