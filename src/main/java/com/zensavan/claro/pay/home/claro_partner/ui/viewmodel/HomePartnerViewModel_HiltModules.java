/*
 * Registers HomePartnerViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule binds the view model into a ViewModel map keyed by its class, and KeyModule adds the
 * same class key, with the value true, to a key set. Both use LazyClassKey on the same class, so
 * the map entry and the key-set entry line up.
 */
package com.zensavan.claro.pay.home.claro_partner.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class HomePartnerViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the two nested modules.
   */
  private HomePartnerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.home.claro_partner.ui.viewmodel.HomePartnerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomePartnerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.home.claro_partner.ui.viewmodel.HomePartnerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
