/*
 * Supplies KeyModule's constant true as a Dagger Factory. It uses a single shared instance,
 * created lazily by the holder class on the first create() call.
 */
package com.zensavan.claro.pay.invite.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean.
    return provide();
  }

  public static InvitationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvitationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE only when this nested class is first touched, which gives lazy,
   * thread-safe singleton creation.
   */
  private static final class InstanceHolder {
    private static final InvitationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
