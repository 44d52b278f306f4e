package com.zensavan.claro.pay.withdrawal.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WithDrawalViewModel_HiltModules {
  private WithDrawalViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel")
    public abstract ViewModel binds(WithDrawalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key above.
      return "com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel";
    }
  }
}
