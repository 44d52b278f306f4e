/*
 * Sets the four fields SignInViewModels inherits, the auth utils, user repository,
 * PreferencesClaro and DataRepository, on an instance that has already been built. Each field is
 * written through AuthViewModels_MembersInjector. The sequence matches the one in
 * SignInViewModels_Factory.get, and create is the static way to obtain an injector from the four
 * providers.
 */
package com.obderia.sdk.signin.viewmodel;

import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModelUtils;
import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModels_MembersInjector;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro;
import com.obderia.sdk.core_banking.features.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInViewModels_MembersInjector implements MembersInjector<SignInViewModels> {
  private final Provider<AuthViewModelUtils> authUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesClaro> preferencesClaroProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Providers are stored as given, and none is resolved until injectMembers runs.
   */
  public SignInViewModels_MembersInjector(Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.authUtilsProvider = authUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesClaroProvider = preferencesClaroProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<SignInViewModels> create(
      Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new SignInViewModels_MembersInjector(authUtilsProvider, userRepositoryProvider, preferencesClaroProvider, dataRepositoryProvider);
  }

  /**
   * Calls each provider once per invocation and injects in a fixed order. If any provider throws,
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(SignInViewModels instance) {
    AuthViewModels_MembersInjector.injectAuthUtils(instance, authUtilsProvider.get());
    AuthViewModels_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AuthViewModels_MembersInjector.injectPreferencesClaro(instance, preferencesClaroProvider.get());
    AuthViewModels_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
