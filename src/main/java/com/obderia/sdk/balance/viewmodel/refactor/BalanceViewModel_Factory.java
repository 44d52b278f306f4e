/*
 * Builds BalanceViewModel objects in two stages from five providers. The BalanceRepository goes to
 * the constructor. The other four values are fetched and handed to the
 * AuthViewModels_MembersInjector helper once the object exists. get() runs both stages on every
 * call, while newInstance runs only the constructor stage. create and the constructor only store
 * providers, so nothing is resolved until get() runs.
 */
package com.obderia.sdk.balance.viewmodel.refactor;

import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModelUtils;
import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModels_MembersInjector;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro;
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepository;
import com.obderia.sdk.core_banking.features.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  /**
   * Only this provider feeds the constructor; the other four feed member injection after
   * construction.
   */
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<AuthViewModelUtils> authUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesClaro> preferencesClaroProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public BalanceViewModel_Factory(Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesClaroProvider = preferencesClaroProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public BalanceViewModel get() {
    // Construction has to come first because the member-injection calls below need an existing
    // instance to receive their values.
    BalanceViewModel instance = newInstance(balanceRepositoryProvider.get());
    // Each provider is queried once per get() call, so a provider that returns new objects gives
    // every view model its own copies.
    AuthViewModels_MembersInjector.injectAuthUtils(instance, authUtilsProvider.get());
    AuthViewModels_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AuthViewModels_MembersInjector.injectPreferencesClaro(instance, preferencesClaroProvider.get());
    AuthViewModels_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    return instance;
  }

  public static BalanceViewModel_Factory create(Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<AuthViewModelUtils> authUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new BalanceViewModel_Factory(balanceRepositoryProvider, authUtilsProvider, userRepositoryProvider, preferencesClaroProvider, dataRepositoryProvider);
  }

  /**
   * Returns an object with only the repository supplied; a caller that uses it directly must apply
   * the four members itself, for example through BalanceViewModel_MembersInjector.
   */
  public static BalanceViewModel newInstance(BalanceRepository balanceRepository) {
    return new BalanceViewModel(balanceRepository);
  }
}
