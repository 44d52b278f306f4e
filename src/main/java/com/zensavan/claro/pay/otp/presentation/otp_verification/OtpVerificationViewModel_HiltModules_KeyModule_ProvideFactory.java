/*
 * Supplies the Boolean key-set entry for OtpVerificationViewModel by calling KeyModule.provide,
 * which always returns true. The factory holds no state, so create returns one shared instance
 * kept in InstanceHolder. The JVM builds that instance lazily and thread-safely the first time
 * create is called.
 */
package com.zensavan.claro.pay.otp.presentation.otp_verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
