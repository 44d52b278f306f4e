/*
 * Registers SignInViewModels in Hilt's view-model multibinding map under its lazily resolved class
 * key. BindsModule maps the key to the instance, and KeyModule adds the key to the key set. Both
 * modules must name the same class for the entries to match.
 */
package com.obderia.sdk.signin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class SignInViewModels_HiltModules {
  private SignInViewModels_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.obderia.sdk.signin.viewmodel.SignInViewModels.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SignInViewModels vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a presence marker; the lookup relies on the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(com.obderia.sdk.signin.viewmodel.SignInViewModels.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
