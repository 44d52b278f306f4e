/*
 * Sets the auth repository and customer index repository fields on an existing SendMoneyViewModel.
 * It keeps one provider for each, and injectMembers() resolves both and hands the writes to
 * AuthViewModel_MembersInjector, the same helpers SendMoneyViewModel_Factory.get() calls right
 * after construction.
 */
package com.obderia.sdk.sendmoney.viewmodel;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMoneyViewModel_MembersInjector implements MembersInjector<SendMoneyViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public SendMoneyViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  public static MembersInjector<SendMoneyViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new SendMoneyViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  public void injectMembers(SendMoneyViewModel instance) {
    // The auth repository is written before the customer index one. Each call asks its provider
    // again, so injecting the same instance twice can replace the earlier values.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
