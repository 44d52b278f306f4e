/*
 * Supplies KeyModule.provide()'s boolean as a Factory, delegating each get() to the static
 * provide(). One shared instance lives in the nested holder, created when create() first touches
 * InstanceHolder, by Java's class-initialization rules.
 */
package com.zensavan.claro.pay.servicespay.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayServicesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PayServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
