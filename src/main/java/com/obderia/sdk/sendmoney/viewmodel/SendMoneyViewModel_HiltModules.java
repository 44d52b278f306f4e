/*
 * Registers SendMoneyViewModel with Hilt's view-model maps. KeyModule adds its class to the key
 * set that marks the view models Hilt may create, and BindsModule maps the same class key to the
 * instance, exposed as a plain ViewModel.
 */
package com.obderia.sdk.sendmoney.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class SendMoneyViewModel_HiltModules {
  private SendMoneyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SendMoneyViewModel vm);
  }
}
