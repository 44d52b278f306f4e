/*
 * Registers ConfirmFundsViewModel in Hilt's view-model map under its class key. BindsModule maps
 * that key to the view model instance, and KeyModule adds the same key to the map's key set. The
 * outer class and both modules have private constructors and are never instantiated.
 */
package com.zensavan.claro.pay.funding.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmFundsViewModel_HiltModules {
  private ConfirmFundsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.funding.viewModel.ConfirmFundsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmFundsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a fixed true. Only the presence of the class key in the key set carries
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.funding.viewModel.ConfirmFundsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
