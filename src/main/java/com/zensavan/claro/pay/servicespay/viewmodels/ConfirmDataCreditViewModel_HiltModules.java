/*
 * Registers ConfirmDataCreditViewModel with Hilt's view-model maps in two modules, both keyed by
 * the view model class through LazyClassKey.
 */
package com.zensavan.claro.pay.servicespay.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmDataCreditViewModel_HiltModules {
  private ConfirmDataCreditViewModel_HiltModules() {
  }

  /**
   * Adds a true entry to the key-set map, which marks this class as one that Hilt may create as a
   * view model.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.servicespay.viewmodels.ConfirmDataCreditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the injected ConfirmDataCreditViewModel into the ViewModel map under the same class key,
   * so a lookup by that class yields the instance Dagger builds.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.servicespay.viewmodels.ConfirmDataCreditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmDataCreditViewModel vm);
  }
}
