/*
 * Registers LimitsViewModel with Hilt's view model maps through two Dagger modules. BindsModule
 * binds the injected LimitsViewModel as a ViewModel in a map keyed lazily by its class. KeyModule
 * adds the same class key to the key set with the value true. The outer class and both modules
 * have private constructors, so none of them is instantiated.
 */
package com.calrifen.sdk.limits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class LimitsViewModel_HiltModules {
  private LimitsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.calrifen.sdk.limits.LimitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LimitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.calrifen.sdk.limits.LimitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
