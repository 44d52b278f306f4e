/*
 * Registers FundingN4N2ViewModel in Hilt's view-model map under its class key. BindsModule maps
 * the key to the view model instance, and KeyModule adds the same key to the key set. The outer
 * class and both modules are never instantiated.
 */
package com.zensavan.claro.pay.funding.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class FundingN4N2ViewModel_HiltModules {
  private FundingN4N2ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.funding.viewModel.FundingN4N2ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FundingN4N2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A fixed true. Only the class key entering the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.funding.viewModel.FundingN4N2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
