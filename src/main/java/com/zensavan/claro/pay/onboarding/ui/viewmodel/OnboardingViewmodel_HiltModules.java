/*
 * Registers OnboardingViewmodel with the Hilt view model lookup through two Dagger modules.
 * BindsModule puts the view model into the map keyed by its class. KeyModule adds the same class
 * key to the key set with the value true.
 */
package com.zensavan.claro.pay.onboarding.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingViewmodel_HiltModules {
  private OnboardingViewmodel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters here, so the value is a constant true.
      return true;
    }
  }
}
