/*
 * Registers BankIdViewModel with Hilt's view model map. BindsModule binds it as a ViewModel under
 * its class key. KeyModule adds the same LazyClassKey to the key set with the value true, so both
 * annotations must name the same class.
 */
package com.zensavan.claro.pay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class BankIdViewModel_HiltModules {
  private BankIdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.ui.viewmodel.BankIdViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BankIdViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.ui.viewmodel.BankIdViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
