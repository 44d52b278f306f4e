/*
 * Registers FundingHomeViewModel in Hilt's view-model map under its class key. BindsModule maps
 * that key to the view model instance, and KeyModule records the same key in the key set. Neither
 * module nor the outer class is ever instantiated.
 */
package com.zensavan.claro.pay.funding.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class FundingHomeViewModel_HiltModules {
  private FundingHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.funding.viewModel.FundingHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FundingHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no information. The class key added to the key set is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.funding.viewModel.FundingHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
