/*
 * Exposes KeyModule.provide() as a Factory<Boolean>; the factory is one lazily created shared
 * instance, and get() boxes the primitive result.
 */
package com.zensavan.claro.pay.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates rather than repeating the value, so this factory always agrees with the module.
    return ProfileHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
