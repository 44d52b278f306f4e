/*
 * Registers ActivateCardViewModel with Hilt's view-model map. BindsModule binds the concrete view
 * model as a ViewModel entry keyed by its class. KeyModule adds that same class key, with the
 * value true, to the key set Hilt uses to know which view models it can create.
 */
package com.zensavan.claro.pay.physicalcard.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ActivateCardViewModel_HiltModules {
  private ActivateCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.physicalcard.ui.viewmodels.ActivateCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivateCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.physicalcard.ui.viewmodels.ActivateCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
