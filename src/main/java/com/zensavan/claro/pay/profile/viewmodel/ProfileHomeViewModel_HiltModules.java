/*
 * Registers ProfileHomeViewModel with Hilt's view-model support through two modules keyed by its
 * class: KeyModule adds the class to the key set of known view models, and BindsModule maps the
 * same key to the ProfileHomeViewModel binding typed as ViewModel. Both LazyClassKey values must
 * name the same class for the two entries to pair up.
 */
package com.zensavan.claro.pay.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt modules for injecting @HiltViewModel-annotated ViewModels.
 */
public final class ProfileHomeViewModel_HiltModules {
  private ProfileHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileHomeViewModel vm);
  }
}
