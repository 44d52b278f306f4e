/*
 * Registers ChangeMsisdnViewModel with Hilt's view model support as two entries under the same
 * class key. BindsModule exposes the instance as a ViewModel in the qualified map, and KeyModule
 * adds true to the key set. Changing the key in one module without the other splits the
 * registration.
 */
package com.obderia.sdk.changemsisdn.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeMsisdnViewModel_HiltModules {
  private ChangeMsisdnViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.obderia.sdk.changemsisdn.presentation.ChangeMsisdnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeMsisdnViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.obderia.sdk.changemsisdn.presentation.ChangeMsisdnViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
