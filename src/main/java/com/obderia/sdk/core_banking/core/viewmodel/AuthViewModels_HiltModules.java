/*
 * Registers AuthViewModels with Hilt's view-model lookup through two Dagger modules. BindsModule
 * places the instance into the ViewModel map under its class key, and KeyModule adds the same key
 * with the value true to the key set that marks which classes Hilt may build.
 */
package com.obderia.sdk.core_banking.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class AuthViewModels_HiltModules {
  private AuthViewModels_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.obderia.sdk.core_banking.core.viewmodel.AuthViewModels.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthViewModels vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.obderia.sdk.core_banking.core.viewmodel.AuthViewModels.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
