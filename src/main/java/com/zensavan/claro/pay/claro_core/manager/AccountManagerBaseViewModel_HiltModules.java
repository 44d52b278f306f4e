package com.zensavan.claro.pay.claro_core.manager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Pairs a key module and a binds module so the view model is registered under its fully qualified
 * class name.
 */
public final class AccountManagerBaseViewModel_HiltModules {
  private AccountManagerBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the map key below character for character, or the view model is
      // listed but cannot be looked up.
      return "com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel")
    public abstract ViewModel binds(AccountManagerBaseViewModel vm);
  }
}
