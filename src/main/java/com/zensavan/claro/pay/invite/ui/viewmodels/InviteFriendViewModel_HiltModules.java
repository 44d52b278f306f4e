/*
 * Registers InviteFriendViewModel with Hilt's view-model lookup through two Dagger modules keyed
 * by the same class. One module adds the key to the key set, and the other maps the key to the
 * view model as a ViewModel.
 */
package com.zensavan.claro.pay.invite.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class InviteFriendViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder from being instantiated.
   */
  private InviteFriendViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.invite.ui.viewmodels.InviteFriendViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.zensavan.claro.pay.invite.ui.viewmodels.InviteFriendViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InviteFriendViewModel vm);
  }
}
