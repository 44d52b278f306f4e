/*
 * Registers WithDrawalViewModel with the Hilt view model map. BindsModule exposes it as a
 * ViewModel under a lazy class key, and KeyModule adds the same class key to the key set.
 */
package com.zensavan.claro.pay.withdrawal.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class WithDrawalViewModel_HiltModules {
  private WithDrawalViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WithDrawalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value is always true; only the presence of the class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
