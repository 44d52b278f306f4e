/*
 * Builds a SignInViewModels for Dagger. The context and the sign-in repository are passed to the
 * constructor through newInstance. Four more dependencies, the auth utils, user repository,
 * PreferencesClaro and DataRepository, are then set one after another by
 * AuthViewModels_MembersInjector. The create method wraps the six providers, and get resolves each
 * of them once per call.
 */
package com.obderia.sdk.signin.viewmodel;

import android.content.Context;

import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModelUtils;
import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModels_MembersInjector;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;
import com.obderia.sdk.core_banking.features.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModels_Factory implements Factory<SignInViewModels> {
  private final Provider<Context> contextProvider;

  private final Provider<SignInRepository> signInRepositoryProvider;

  private final Provider<AuthViewModelUtils> authUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesClaro> preferencesClaroProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * The six providers are kept unresolved until get runs; the constructor only stores them.
   */
  public SignInViewModels_Factory(Provider<Context> contextProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesClaroProvider = preferencesClaroProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SignInViewModels get() {
    // Only two of the six dependencies are constructor arguments. The other four are written into
    // the instance after it exists, so the constructor cannot use them.
    SignInViewModels instance = newInstance(contextProvider.get(), signInRepositoryProvider.get());
    // The four injections follow the same order as in SignInViewModels_MembersInjector. When a
    // dependency is added or removed, both places need the same change.
    AuthViewModels_MembersInjector.injectAuthUtils(instance, authUtilsProvider.get());
    AuthViewModels_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AuthViewModels_MembersInjector.injectPreferencesClaro(instance, preferencesClaroProvider.get());
    AuthViewModels_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    return instance;
  }

  public static SignInViewModels_Factory create(Provider<Context> contextProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new SignInViewModels_Factory(contextProvider, signInRepositoryProvider, authUtilsProvider, userRepositoryProvider, preferencesClaroProvider, dataRepositoryProvider);
  }

  /**
   * Constructs without member injection, so the four injected fields stay unset when this method
   * is called on its own.
   */
  public static SignInViewModels newInstance(Context context,
      SignInRepository signInRepository) {
    return new SignInViewModels(context, signInRepository);
  }
}
