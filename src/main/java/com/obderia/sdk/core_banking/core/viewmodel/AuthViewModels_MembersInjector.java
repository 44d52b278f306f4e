/*
 * Fills the four dependency fields of an already built AuthViewModels by assigning them directly.
 * injectMembers() resolves each provider and passes the value to a static setter.
 * AuthViewModels_Factory calls the same setters after it constructs the object, so both paths
 * write the fields in the same order and with no extra checks.
 */
package com.obderia.sdk.core_banking.core.viewmodel;

import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro;
import com.obderia.sdk.core_banking.features.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthViewModels_MembersInjector implements MembersInjector<AuthViewModels> {
  private final Provider<AuthViewModelUtils> authUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesClaro> preferencesClaroProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public AuthViewModels_MembersInjector(Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.authUtilsProvider = authUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesClaroProvider = preferencesClaroProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<AuthViewModels> create(
      Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new AuthViewModels_MembersInjector(authUtilsProvider, userRepositoryProvider, preferencesClaroProvider, dataRepositoryProvider);
  }

  /**
   * Resolves each provider once per call and overwrites any value the fields already hold, so a
   * second call replaces all four dependencies.
   */
  @Override
  public void injectMembers(AuthViewModels instance) {
    injectAuthUtils(instance, authUtilsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferencesClaro(instance, preferencesClaroProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  /**
   * Direct assignment compiles only because the target fields are visible within this package;
   * making them private would break these setters.
   */
  public static void injectAuthUtils(AuthViewModels instance, AuthViewModelUtils authUtils) {
    instance.authUtils = authUtils;
  }

  public static void injectUserRepository(AuthViewModels instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPreferencesClaro(AuthViewModels instance,
      PreferencesClaro preferencesClaro) {
    instance.preferencesClaro = preferencesClaro;
  }

  /**
   * Stores whatever DataRepository is passed, including null, without any check.
   */
  public static void injectDataRepository(AuthViewModels instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
