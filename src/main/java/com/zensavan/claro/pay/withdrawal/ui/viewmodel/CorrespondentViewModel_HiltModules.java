package com.zensavan.claro.pay.withdrawal.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CorrespondentViewModel_HiltModules {
  private CorrespondentViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.withdrawal.ui.viewmodel.CorrespondentViewModel")
    public abstract ViewModel binds(CorrespondentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the map key above; keeping the two in step is required.
      return "com.zensavan.claro.pay.withdrawal.ui.viewmodel.CorrespondentViewModel";
    }
  }
}
