package com.zensavan.claro.pay.domiciliation.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DomiciliationHomeViewModel_HiltModules {
  private DomiciliationHomeViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This key must be character for character the same as the StringKey on binds, or the view
      // model is registered but cannot be looked up.
      return "com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeViewModel")
    public abstract ViewModel binds(DomiciliationHomeViewModel vm);
  }
}
