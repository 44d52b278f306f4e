/*
 * Registers the home view model in the view model map through two nested modules. KeyModule
 * contributes the view model's class key with a true marker to the key set. BindsModule maps the
 * same class key to the view model instance, exposed as ViewModel. Both must use the same key for
 * the map lookup to succeed.
 */
package com.zensavan.claro.pay.domiciliation.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class DomiciliationHomeViewModel_HiltModules {
  /**
   * The private constructors stop these holders from being instantiated; only their static or
   * abstract bindings are used.
   */
  private DomiciliationHomeViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DomiciliationHomeViewModel vm);
  }
}
