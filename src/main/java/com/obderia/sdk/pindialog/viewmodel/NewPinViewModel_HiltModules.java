/*
 * Registers NewPinViewModel with Hilt's view-model map in two parts. KeyModule adds the class to
 * the key set, and BindsModule maps the same class key to the instance, typed as ViewModel.
 */
package com.obderia.sdk.pindialog.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class NewPinViewModel_HiltModules {
  private NewPinViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.obderia.sdk.pindialog.viewmodel.NewPinViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      // A constant; the entry is identified by its class key, so this Boolean carries no data of
      // its own.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same LazyClassKey as KeyModule, so the key set entry and this binding refer to one
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(com.obderia.sdk.pindialog.viewmodel.NewPinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewPinViewModel vm);
  }
}
