/*
 * Exposes KeyModule's presence flag for SignInViewModels as a Dagger Factory<Boolean>. Both get
 * and the static provide delegate to SignInViewModels_HiltModules.KeyModule.provide, which returns
 * true.
 */
package com.obderia.sdk.signin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInViewModels_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the one shared instance, since the factory holds no state.
   */
  public static SignInViewModels_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignInViewModels_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first access to INSTANCE, so the singleton is created
   * lazily and only once under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final SignInViewModels_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInViewModels_HiltModules_KeyModule_ProvideFactory();
  }
}
