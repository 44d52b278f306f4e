/*
 * Exposes KeyModule's constant true as a Dagger Factory. It uses one shared instance that the
 * holder class creates lazily on the first create() call.
 */
package com.zensavan.claro.pay.invite.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean.
    return provide();
  }

  public static InviteFriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteFriendViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder, and so creates INSTANCE, only on the first create() call, which
   * makes creation lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final InviteFriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteFriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
