/*
 * Builds HistoryViewModel instances for Dagger in two stages. Five dependencies go through the
 * constructor via newInstance, and six more are set afterwards through the static methods of
 * AuthViewModel_MembersInjector and AccountManagerBaseViewModel_MembersInjector. Every dependency
 * is held as a Provider and resolved inside get(), so each get() call asks every provider again
 * and yields a new view model. Construction must come first because the member injectors need an
 * existing instance. The static create and newInstance methods let graph code wire the factory, or
 * build a bare instance, without calling the constructor directly.
 */
package com.zensavan.claro.pay.historyclaro.viewmodel;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity;
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepository;
import com.obderia.sdk.core_banking.features.history.repository.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * Providers are stored unresolved, so building the factory creates no dependency; nothing is
   * fetched until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HistoryRepository> mHistoryRepositoryProvider;

  private final Provider<ZaldedexSecurity> zaldedexSecurityProvider;

  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Two CustomerIndexRepository types from different packages are needed. This one is the core
   * type, passed to the auth injector, while customerIndexRepositoryProvider holds the sign-in
   * type used by the account-manager injector.
   */
  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Only stores the eleven providers and calls none of them.
   */
  public HistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<HistoryRepository> mHistoryRepositoryProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.mHistoryRepositoryProvider = mHistoryRepositoryProvider;
    this.zaldedexSecurityProvider = zaldedexSecurityProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Constructor dependencies are resolved first. Whether each provider.get() returns a shared or
    // a fresh object depends on how that binding is scoped in the graph.
    HistoryViewModel instance = newInstance(contextProvider.get(), mHistoryRepositoryProvider.get(), zaldedexSecurityProvider.get(), balanceRepositoryProvider.get(), sendAnalyticsEventUseCaseProvider.get());
    // Fields of the auth layer are filled next, then those of the account-manager layer, so the
    // instance is complete only after all six calls have run.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. The second parameter is named
   * historyRepositoryProvider here but is stored in mHistoryRepositoryProvider.
   */
  public static HistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new HistoryViewModel_Factory(contextProvider, historyRepositoryProvider, zaldedexSecurityProvider, balanceRepositoryProvider, sendAnalyticsEventUseCaseProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  /**
   * Calls the constructor only and sets none of the six member dependencies. Callers that use this
   * directly must run HistoryViewModel_MembersInjector, or the same static injectors, themselves.
   */
  public static HistoryViewModel newInstance(Context context, HistoryRepository mHistoryRepository,
      ZaldedexSecurity zaldedexSecurity, BalanceRepository balanceRepository,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    return new HistoryViewModel(context, mHistoryRepository, zaldedexSecurity, balanceRepository, sendAnalyticsEventUseCase);
  }
}
