package com.zensavan.claro.pay.historyclaro.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two Hilt modules that register HistoryViewModel for map-based ViewModel lookup;
 * it is never instantiated.
 */
public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds HistoryViewModel to the ViewModel multibinding map under its fully qualified class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.historyclaro.viewmodel.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to a string set that lists the available ViewModel keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavan.claro.pay.historyclaro.viewmodel.HistoryViewModel";
    }
  }
}
