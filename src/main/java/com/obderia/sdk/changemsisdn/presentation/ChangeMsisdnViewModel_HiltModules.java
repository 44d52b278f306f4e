package com.obderia.sdk.changemsisdn.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeMsisdnViewModel_HiltModules {
  private ChangeMsisdnViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule exactly, or the view model cannot be found
     * under its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.obderia.sdk.changemsisdn.presentation.ChangeMsisdnViewModel")
    public abstract ViewModel binds(ChangeMsisdnViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same fully qualified class name as the StringKey above. A rename or move needs both
      // strings updated together.
      return "com.obderia.sdk.changemsisdn.presentation.ChangeMsisdnViewModel";
    }
  }
}
