package com.zensavan.claro.pay.tnc.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the Hilt modules that register TncViewModel under its fully qualified class name.
 */
public final class TncViewModel_HiltModules {
  private TncViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule exactly, or the view model cannot be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.tnc.viewmodel.TncViewModel")
    public abstract ViewModel binds(TncViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same key as the BindsModule map entry; renaming the class means changing both strings.
      return "com.zensavan.claro.pay.tnc.viewmodel.TncViewModel";
    }
  }
}
