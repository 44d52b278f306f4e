/*
 * Holds two Dagger modules that register PayViewModel in Hilt's view-model map under its class
 * key. BindsModule exposes a PayViewModel instance as a ViewModel, and KeyModule adds the class to
 * the key set with a true marker value.
 */
package com.zensavan.claro.pay.pay.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class PayViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private PayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; Dagger fills the map entry with the PayViewModel it builds when that entry is
     * requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.pay.viewmodel.PayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.pay.viewmodel.PayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the key set is built from the presence of the class key.
      return true;
    }
  }
}
