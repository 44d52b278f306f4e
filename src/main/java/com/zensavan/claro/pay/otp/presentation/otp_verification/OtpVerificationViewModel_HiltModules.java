package com.zensavan.claro.pay.otp.presentation.otp_verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the verification view model under its class-name key; this holder is never
 * instantiated.
 */
public final class OtpVerificationViewModel_HiltModules {
  private OtpVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule for the view model to be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.otp.presentation.otp_verification.OtpVerificationViewModel")
    public abstract ViewModel binds(OtpVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, or lookup by this key fails.
      return "com.zensavan.claro.pay.otp.presentation.otp_verification.OtpVerificationViewModel";
    }
  }
}
