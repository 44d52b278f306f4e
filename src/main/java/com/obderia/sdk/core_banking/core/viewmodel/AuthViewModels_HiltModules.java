package com.obderia.sdk.core_banking.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers AuthViewModels in Hilt's ViewModel map and its key set, and both use the same
 * class-name string.
 */
public final class AuthViewModels_HiltModules {
  private AuthViewModels_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obderia.sdk.core_banking.core.viewmodel.AuthViewModels")
    public abstract ViewModel binds(AuthViewModels vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay the same as the StringKey above, and renaming or moving the class means
      // updating both.
      return "com.obderia.sdk.core_banking.core.viewmodel.AuthViewModels";
    }
  }
}
