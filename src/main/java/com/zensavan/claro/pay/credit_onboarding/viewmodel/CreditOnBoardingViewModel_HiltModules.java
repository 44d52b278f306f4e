/*
 * Registers CreditOnBoardingViewModel with Hilt's view-model lookup in two parts. BindsModule maps
 * the class key to the instance, typed as ViewModel. KeyModule puts the same class key into the
 * key set, with true as the value. Both use LazyClassKey on the same class, so the two maps are
 * keyed alike. Every constructor here is private.
 */
package com.zensavan.claro.pay.credit_onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class CreditOnBoardingViewModel_HiltModules {
  private CreditOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreditOnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
