/*
 * Supplies, as a Dagger factory, the Boolean marker that KeyModule.provide returns. create always
 * hands back one shared instance kept in a nested holder class, which the JVM initializes only
 * when create first reads it.
 */
package com.zensavan.claro.pay.credit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationCreditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvitationCreditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvitationCreditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InvitationCreditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationCreditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
