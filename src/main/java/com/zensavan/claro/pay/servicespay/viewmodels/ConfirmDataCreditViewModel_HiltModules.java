package com.zensavan.claro.pay.servicespay.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register this ViewModel by its fully qualified class name; the string
 * in KeyModule and the map key in BindsModule must stay equal or the lookup fails.
 */
public final class ConfirmDataCreditViewModel_HiltModules {
  private ConfirmDataCreditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must match the @StringKey below character for character.
      return "com.zensavan.claro.pay.servicespay.viewmodels.ConfirmDataCreditViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.servicespay.viewmodels.ConfirmDataCreditViewModel")
    public abstract ViewModel binds(ConfirmDataCreditViewModel vm);
  }
}
