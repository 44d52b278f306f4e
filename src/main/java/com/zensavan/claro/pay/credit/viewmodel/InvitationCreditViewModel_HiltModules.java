/*
 * Registers InvitationCreditViewModel with Hilt's view model map through two Dagger modules.
 * KeyModule adds the class to the key set, and BindsModule maps the same LazyClassKey to the
 * concrete view model as a ViewModel, so the two keys must stay identical.
 */
package com.zensavan.claro.pay.credit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class InvitationCreditViewModel_HiltModules {
  private InvitationCreditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.credit.viewmodel.InvitationCreditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker, since the key's presence in the set is what counts.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.credit.viewmodel.InvitationCreditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvitationCreditViewModel vm);
  }
}
