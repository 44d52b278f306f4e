/*
 * Supplies the Boolean key-set entry for OtpMethodListViewModel by calling KeyModule.provide,
 * which always returns true. The factory holds no state, so create hands out one shared instance
 * kept in InstanceHolder. The JVM builds that instance lazily and thread-safely the first time
 * create runs.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpMethodListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpMethodListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpMethodListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OtpMethodListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpMethodListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
