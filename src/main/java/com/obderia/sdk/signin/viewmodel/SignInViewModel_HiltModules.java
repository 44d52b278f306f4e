/*
 * Registers SignInViewModel in Hilt's view-model multibinding map under a lazily resolved class
 * key. BindsModule maps that key to the constructed view model, and KeyModule adds the same key to
 * the key set. Both annotations must name the same class for the entries to line up.
 */
package com.obderia.sdk.signin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.obderia.sdk.signin.viewmodel.SignInViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the key as present; the class key is what identifies the view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(com.obderia.sdk.signin.viewmodel.SignInViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
