/*
 * Registers NewMsisdnViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * adds the class to the key set of known view models, and BindsModule maps the same class key to
 * the instance Dagger builds, exposed as a plain ViewModel.
 */
package com.zensavan.claro.pay.msisdn.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class NewMsisdnViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of modules from being instantiated.
   */
  private NewMsisdnViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel.class)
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
    @LazyClassKey(com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewMsisdnViewModel vm);
  }
}
