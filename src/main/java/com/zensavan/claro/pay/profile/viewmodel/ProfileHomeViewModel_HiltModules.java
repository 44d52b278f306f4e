package com.zensavan.claro.pay.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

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
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly, because the key set and the ViewModel
      // map are matched by this string.
      return "com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the ViewModel in the map under its class name, so the framework can find it by
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel")
    public abstract ViewModel binds(ProfileHomeViewModel vm);
  }
}
