/*
 * Applies the four inherited members to a BalanceViewModel that already exists. It fetches each
 * value from its provider and hands it to the matching AuthViewModels_MembersInjector method. This
 * repeats the second stage of BalanceViewModel_Factory.get() for objects built some other way,
 * such as through newInstance. The BalanceRepository constructor argument is not handled here.
 */
package com.obderia.sdk.balance.viewmodel.refactor;

import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModelUtils;
import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModels_MembersInjector;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro;
import com.obderia.sdk.core_banking.features.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceViewModel_MembersInjector implements MembersInjector<BalanceViewModel> {
  /**
   * Providers are stored unresolved; their values are fetched only when injectMembers runs.
   */
  private final Provider<AuthViewModelUtils> authUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesClaro> preferencesClaroProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public BalanceViewModel_MembersInjector(Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.authUtilsProvider = authUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesClaroProvider = preferencesClaroProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector; providers are not
   * null-checked here, so a null one fails with NullPointerException on the first injectMembers
   * call.
   */
  public static MembersInjector<BalanceViewModel> create(
      Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new BalanceViewModel_MembersInjector(authUtilsProvider, userRepositoryProvider, preferencesClaroProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(BalanceViewModel instance) {
    AuthViewModels_MembersInjector.injectAuthUtils(instance, authUtilsProvider.get());
    AuthViewModels_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AuthViewModels_MembersInjector.injectPreferencesClaro(instance, preferencesClaroProvider.get());
    AuthViewModels_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
