package com.obderia.sdk.sendmoney.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the Hilt modules that register SendMoneyViewModel by its class name.
 */
public final class SendMoneyViewModel_HiltModules {
  private SendMoneyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey in BindsModule character for character. Otherwise the
      // key set and the view model map no longer line up.
      return "com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel")
    public abstract ViewModel binds(SendMoneyViewModel vm);
  }
}
