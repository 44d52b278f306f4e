package com.obderia.sdk.pindialog.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers NewPinViewModel with Hilt's view model factory through two multibindings that must
 * agree.
 */
public final class NewPinViewModel_HiltModules {
  private NewPinViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // This key must equal the StringKey on the binding below, or the view model is not found at
      // lookup.
      return "com.obderia.sdk.pindialog.viewmodel.NewPinViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay the fully qualified class name, matching the key module's string.
     */
    @Binds
    @IntoMap
    @StringKey("com.obderia.sdk.pindialog.viewmodel.NewPinViewModel")
    public abstract ViewModel binds(NewPinViewModel vm);
  }
}
