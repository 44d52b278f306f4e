package com.zensavan.claro.pay.funding.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers CorrespondentViewModel under its class name for Hilt; this holder class is never
 * instantiated.
 */
public final class CorrespondentViewModel_HiltModules {
  private CorrespondentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.funding.viewModel.CorrespondentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CorrespondentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.funding.viewModel.CorrespondentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Must match the StringKey on the binding above character for character.
      return true;
    }
  }
}
