/*
 * Sets the auth and customer index repositories on an already constructed WithDrawalViewModel and
 * reads both from providers on each injectMembers call. It delegates to
 * AuthViewModel_MembersInjector, so it writes the fields that shared injector handles. These are
 * the same two steps the factory's get runs after construction.
 */
package com.zensavan.claro.pay.withdrawal.ui.viewmodel;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawalViewModel_MembersInjector implements MembersInjector<WithDrawalViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public WithDrawalViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  public static MembersInjector<WithDrawalViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new WithDrawalViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  public void injectMembers(WithDrawalViewModel instance) {
    // Injects the auth repository before the customer index repository, the same order the factory
    // uses.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
