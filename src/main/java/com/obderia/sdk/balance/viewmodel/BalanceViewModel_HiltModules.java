package com.obderia.sdk.balance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the Hilt modules that register BalanceViewModel with the view-model factory.
 */
public final class BalanceViewModel_HiltModules {
  private BalanceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the set of keys Hilt uses to recognise this ViewModel.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.obderia.sdk.balance.viewmodel.BalanceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obderia.sdk.balance.viewmodel.BalanceViewModel")
    public abstract ViewModel binds(BalanceViewModel vm);
  }
}
