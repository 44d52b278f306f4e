/*
 * Registers BalanceViewModel with Hilt's view-model lookup. KeyModule adds the class key to the
 * key set, and BindsModule maps that same key to the instance Dagger builds, so both modules must
 * use an identical LazyClassKey.
 */
package com.obderia.sdk.balance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class BalanceViewModel_HiltModules {
  private BalanceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.obderia.sdk.balance.viewmodel.BalanceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.obderia.sdk.balance.viewmodel.BalanceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BalanceViewModel vm);
  }
}
