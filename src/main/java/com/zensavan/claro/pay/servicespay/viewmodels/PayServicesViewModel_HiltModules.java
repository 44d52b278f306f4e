/*
 * Registers PayServicesViewModel with Hilt's view-model map in two parts: BindsModule puts the
 * injected instance into the HiltViewModelMap under its class key, and KeyModule adds the same
 * class key to the key set. Private constructors keep either module from being instantiated.
 */
package com.zensavan.claro.pay.servicespay.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class PayServicesViewModel_HiltModules {
  private PayServicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayServicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's value is fixed at true; the class key is what lets the key set list this view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
