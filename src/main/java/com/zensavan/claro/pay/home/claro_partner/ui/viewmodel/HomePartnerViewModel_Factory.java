/*
 * Builds HomePartnerViewModel instances for Dagger in two stages: get() pulls a BalanceRepository
 * and a Context from their providers and passes them to the constructor, then sets the
 * authentication and customer-index repositories through AuthViewModel_MembersInjector. The four
 * providers are fixed at construction, and each get() call asks every provider again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.zensavan.claro.pay.home.claro_partner.ui.viewmodel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePartnerViewModel_Factory implements Factory<HomePartnerViewModel> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public HomePartnerViewModel_Factory(Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<Context> contextProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public HomePartnerViewModel get() {
    // Constructor arguments come first, because the two member assignments below need an already
    // built instance to write into.
    HomePartnerViewModel instance = newInstance(balanceRepositoryProvider.get(), contextProvider.get());
    // The two repositories are set through AuthViewModel_MembersInjector's static setters, the
    // same ones HomePartnerViewModel_MembersInjector calls.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static HomePartnerViewModel_Factory create(
      Provider<BalanceRepository> balanceRepositoryProvider, Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new HomePartnerViewModel_Factory(balanceRepositoryProvider, contextProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Takes only the constructor arguments, so an instance made here directly lacks the two
   * repositories that get() adds afterwards.
   */
  public static HomePartnerViewModel newInstance(BalanceRepository balanceRepository,
      Context context) {
    return new HomePartnerViewModel(balanceRepository, context);
  }
}
