/*
 * Builds BalanceViewModel instances for Dagger. get() pulls a context, a balance repository and a
 * ZaldedexSecurity from their providers and builds the view model through newInstance. It then
 * fills in the auth and customer-index repositories through AuthViewModel_MembersInjector. Every
 * get() call yields a fresh view model and asks each provider again. Construction must come before
 * member injection, because the instance exists only after newInstance returns.
 */
package com.obderia.sdk.balance.viewmodel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity;
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  /**
   * Providers are held instead of values, so each get() resolves its dependencies at the time it
   * is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BalanceRepository> balanceRepositoryRefProvider;

  private final Provider<ZaldedexSecurity> zaldedexSecurityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public BalanceViewModel_Factory(Provider<Context> contextProvider,
      Provider<BalanceRepository> balanceRepositoryRefProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.balanceRepositoryRefProvider = balanceRepositoryRefProvider;
    this.zaldedexSecurityProvider = zaldedexSecurityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public BalanceViewModel get() {
    BalanceViewModel instance = newInstance(contextProvider.get(), balanceRepositoryRefProvider.get(), zaldedexSecurityProvider.get());
    // The two repositories are not constructor parameters, so they are set on the finished
    // instance in this order, right after construction.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same five providers as the constructor and wraps them.
   */
  public static BalanceViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BalanceRepository> balanceRepositoryRefProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new BalanceViewModel_Factory(contextProvider, balanceRepositoryRefProvider, zaldedexSecurityProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Constructor-only path. The object it returns lacks the auth and customer-index repositories
   * until a members injector runs on it.
   */
  public static BalanceViewModel newInstance(Context context,
      BalanceRepository balanceRepositoryRef, ZaldedexSecurity zaldedexSecurity) {
    return new BalanceViewModel(context, balanceRepositoryRef, zaldedexSecurity);
  }
}
