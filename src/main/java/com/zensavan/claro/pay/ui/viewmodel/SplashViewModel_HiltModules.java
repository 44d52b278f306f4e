/*
 * Registers SplashViewModel with Hilt's view-model map under a lazily referenced class key.
 * BindsModule maps that key to the injected instance typed as ViewModel, and KeyModule adds the
 * same key to the key set through a provided boolean.
 */
package com.zensavan.claro.pay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.ui.viewmodel.SplashViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.ui.viewmodel.SplashViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true. What this method contributes is the SplashViewModel class key
      // under the key-set qualifier.
      return true;
    }
  }
}
