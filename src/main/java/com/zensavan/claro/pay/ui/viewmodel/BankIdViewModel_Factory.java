/*
 * Builds a BankIdViewModel in two steps. It first calls the constructor with a Context and a
 * ZaldedexSecurity, then sets two repository members through AuthViewModel_MembersInjector. The
 * four providers are stored when the factory is built and are read only inside get().
 */
package com.zensavan.claro.pay.ui.viewmodel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankIdViewModel_Factory implements Factory<BankIdViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ZaldedexSecurity> zaldedexSecurityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * This is the CustomerIndexRepository from the core customerIndex package, not the signin one
   * that MainViewModel_Factory also injects.
   */
  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public BankIdViewModel_Factory(Provider<Context> contextProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.zaldedexSecurityProvider = zaldedexSecurityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public BankIdViewModel get() {
    // Only the constructor arguments are fetched here; the repositories are written after the
    // constructor returns, so the constructor cannot use them.
    BankIdViewModel instance = newInstance(contextProvider.get(), zaldedexSecurityProvider.get());
    // These two calls repeat BankIdViewModel_MembersInjector.injectMembers, so any change to the
    // injected members must be made in both places.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static BankIdViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new BankIdViewModel_Factory(contextProvider, zaldedexSecurityProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Constructs the view model from values the caller already holds; the two repository members are
   * not set here.
   */
  public static BankIdViewModel newInstance(Context context, ZaldedexSecurity zaldedexSecurity) {
    return new BankIdViewModel(context, zaldedexSecurity);
  }
}
