package com.zensavan.claro.pay.credit_onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register CreditOnBoardingViewModel; never instantiated.
 */
public final class CreditOnBoardingViewModel_HiltModules {
  private CreditOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map keyed by its fully qualified class name. The key must equal
     * the string in KeyModule.provide, or the lookup fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel")
    public abstract ViewModel binds(CreditOnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a set of known view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel";
    }
  }
}
