package com.zensavan.claro.pay.wallet.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers WalletViewModel under its fully qualified class name.
 */
public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry for WalletViewModel. The key string must equal the value returned by
     * KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel")
    public abstract ViewModel binds(WalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to the key set. A mismatch between the two strings leaves the view
     * model unreachable through this key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel";
    }
  }
}
