/*
 * Sets the authentication repository and the customer index repository on an already constructed
 * LimitsViewModel. It uses the same AuthViewModel_MembersInjector helpers that
 * LimitsViewModel_Factory calls after construction. create wraps the two providers. injectMembers
 * reads each provider at call time, so repeated calls can hand in new objects if the providers
 * return them.
 */
package com.calrifen.sdk.limits;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitsViewModel_MembersInjector implements MembersInjector<LimitsViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public LimitsViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  public static MembersInjector<LimitsViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new LimitsViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  public void injectMembers(LimitsViewModel instance) {
    // The auth repository is set before the customer index repository. Both go through
    // AuthViewModel_MembersInjector rather than any member of LimitsViewModel itself, matching the
    // two injection lines in LimitsViewModel_Factory.get().
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
