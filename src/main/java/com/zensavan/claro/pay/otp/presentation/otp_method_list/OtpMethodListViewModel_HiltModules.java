/*
 * Registers OtpMethodListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into the HiltViewModelMap under its class key. KeyModule adds
 * the same class key to the HiltViewModelMap key set with the value true, so the class is listed
 * as an available Hilt view model. The private constructors stop the holder and module classes
 * from being instantiated.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class OtpMethodListViewModel_HiltModules {
  private OtpMethodListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.otp.presentation.otp_method_list.OtpMethodListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtpMethodListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.otp.presentation.otp_method_list.OtpMethodListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
