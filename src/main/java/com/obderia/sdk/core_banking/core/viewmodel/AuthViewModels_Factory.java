/*
 * Produces AuthViewModels through a no-argument constructor followed by field injection. get()
 * calls newInstance(), then resolves four providers and writes each value into the object through
 * the static setters of AuthViewModels_MembersInjector. The factory keeps its own references to
 * the four providers instead of holding an injector.
 */
package com.obderia.sdk.core_banking.core.viewmodel;

import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro;
import com.obderia.sdk.core_banking.features.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModels_Factory implements Factory<AuthViewModels> {
  private final Provider<AuthViewModelUtils> authUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesClaro> preferencesClaroProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public AuthViewModels_Factory(Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.authUtilsProvider = authUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesClaroProvider = preferencesClaroProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AuthViewModels get() {
    // The constructor runs before any of the four fields are assigned, so code inside it still
    // sees them as null.
    AuthViewModels instance = newInstance();
    // Fields are assigned in the order authUtils, userRepository, preferencesClaro,
    // dataRepository, the same order injectMembers uses, and each provider is asked once per
    // get().
    AuthViewModels_MembersInjector.injectAuthUtils(instance, authUtilsProvider.get());
    AuthViewModels_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AuthViewModels_MembersInjector.injectPreferencesClaro(instance, preferencesClaroProvider.get());
    AuthViewModels_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    return instance;
  }

  public static AuthViewModels_Factory create(Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new AuthViewModels_Factory(authUtilsProvider, userRepositoryProvider, preferencesClaroProvider, dataRepositoryProvider);
  }

  /**
   * Returns a bare instance with none of its dependency fields set; those fields must be injected
   * before use.
   */
  public static AuthViewModels newInstance() {
    return new AuthViewModels();
  }
}
