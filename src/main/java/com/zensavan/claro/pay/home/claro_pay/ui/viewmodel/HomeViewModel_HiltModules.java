/*
 * Registers HomeViewModel with Hilt's view-model lookup through two Dagger modules: one binds the
 * instance into a class-keyed map and one marks the same key as present.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code of its own: the HomeViewModel that Dagger builds is stored as a ViewModel
     * under the HomeViewModel class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static boolean provide() {
      // Always true, so the entry only marks that the HomeViewModel key exists.
      return true;
    }
  }
}
