/*
 * Registers PushDialogCpViewModel in Hilt's view-model map through two Dagger modules. KeyModule
 * adds the class key to the key set, and BindsModule maps the same class key to the concrete view
 * model as a ViewModel. Both use LazyClassKey on the same class, so the two entries must stay
 * paired.
 */
package com.zensavan.claro.pay.utilsclaro.pushdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class PushDialogCpViewModel_HiltModules {
  private PushDialogCpViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.utilsclaro.pushdialog.PushDialogCpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.utilsclaro.pushdialog.PushDialogCpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PushDialogCpViewModel vm);
  }
}
