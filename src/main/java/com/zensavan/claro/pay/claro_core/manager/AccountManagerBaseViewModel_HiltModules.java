/*
 * Registers AccountManagerBaseViewModel with Hilt's view-model maps under a lazy class key:
 * KeyModule adds the key to the key set, and BindsModule maps the same key to the view model as a
 * ViewModel.
 */
package com.zensavan.claro.pay.claro_core.manager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class AccountManagerBaseViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two modules and is never
   * instantiated.
   */
  private AccountManagerBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel.class)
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
    @LazyClassKey(com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountManagerBaseViewModel vm);
  }
}
