/*
 * Dagger factory that builds MyCardViewModel purely through its constructor. get() resolves the
 * context, sign-in repository and preferences providers in that order and passes them to
 * newInstance. No field injection follows, unlike the activation view model's factory, so nothing
 * is written into the object after construction.
 */
package com.zensavan.claro.pay.physicalcard.ui.viewmodels;

import android.content.Context;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardViewModel_Factory implements Factory<MyCardViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SignInRepository> signinRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferencesProvider;

  /**
   * Only stores the three providers; each later get() call creates a separate view model from
   * freshly resolved arguments.
   */
  public MyCardViewModel_Factory(Provider<Context> contextProvider,
      Provider<SignInRepository> signinRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.signinRepositoryProvider = signinRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCardViewModel get() {
    return newInstance(contextProvider.get(), signinRepositoryProvider.get(), preferencesProvider.get());
  }

  public static MyCardViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SignInRepository> signinRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesProvider) {
    return new MyCardViewModel_Factory(contextProvider, signinRepositoryProvider, preferencesProvider);
  }

  public static MyCardViewModel newInstance(Context context, SignInRepository signinRepository,
      AppPreferenceRepository preferences) {
    return new MyCardViewModel(context, signinRepository, preferences);
  }
}
