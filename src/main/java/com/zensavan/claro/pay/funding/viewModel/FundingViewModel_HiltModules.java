/*
 * Registers FundingViewModel with Hilt's ViewModel map through two Dagger modules that use the
 * same LazyClassKey. BindsModule puts the ViewModel binding into the map under that key, and
 * KeyModule adds the key to the key set with the value true.
 */
package com.zensavan.claro.pay.funding.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class FundingViewModel_HiltModules {
  private FundingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.funding.viewModel.FundingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FundingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.funding.viewModel.FundingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set is used, so the value is the constant true.
      return true;
    }
  }
}
