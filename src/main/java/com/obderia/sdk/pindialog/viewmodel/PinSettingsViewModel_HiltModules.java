package com.obderia.sdk.pindialog.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Adds PinSettingsViewModel to Hilt's set of view model keys and its map of view model bindings.
 */
public final class PinSettingsViewModel_HiltModules {
  private PinSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Must equal the StringKey on the binding below; if they differ, the lookup by class name
      // fails.
      return "com.obderia.sdk.pindialog.viewmodel.PinSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obderia.sdk.pindialog.viewmodel.PinSettingsViewModel")
    public abstract ViewModel binds(PinSettingsViewModel vm);
  }
}
