/*
 * Registers PinSettingsViewModel with Hilt's view-model map. KeyModule adds the class to the key
 * set, and BindsModule binds the instance as a ViewModel under the same class key.
 */
package com.obderia.sdk.pindialog.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class PinSettingsViewModel_HiltModules {
  private PinSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.obderia.sdk.pindialog.viewmodel.PinSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      // A constant; the entry is identified by its class key, so the Boolean carries no data of
      // its own.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The LazyClassKey here must match KeyModule's, so the key set and the map binding name the
     * same class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(com.obderia.sdk.pindialog.viewmodel.PinSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PinSettingsViewModel vm);
  }
}
