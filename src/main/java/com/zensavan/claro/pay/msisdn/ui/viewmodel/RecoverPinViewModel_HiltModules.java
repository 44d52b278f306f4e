package com.zensavan.claro.pay.msisdn.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers RecoverPinViewModel with Hilt through a key set entry and a map binding that must use
 * the same name.
 */
public final class RecoverPinViewModel_HiltModules {
  private RecoverPinViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey below; a mismatch leaves the view model listed but not
      // constructible.
      return "com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts RecoverPinViewModel in the ViewModel map keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel")
    public abstract ViewModel binds(RecoverPinViewModel vm);
  }
}
