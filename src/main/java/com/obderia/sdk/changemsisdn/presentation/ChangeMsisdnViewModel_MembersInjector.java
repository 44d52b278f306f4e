/*
 * Injects the AuthRepository and core CustomerIndexRepository members into a ChangeMsisdnViewModel
 * that already exists. This is the same second stage that ChangeMsisdnViewModel_Factory.get()
 * performs after construction. The seven constructor dependencies are outside its scope.
 */
package com.obderia.sdk.changemsisdn.presentation;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMsisdnViewModel_MembersInjector implements MembersInjector<ChangeMsisdnViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Distinct from the factory's constructor-side CustomerIndexRepository provider; because both
   * have the same type, callers must keep the argument order in the constructor and create.
   */
  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public ChangeMsisdnViewModel_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  public static MembersInjector<ChangeMsisdnViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new ChangeMsisdnViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangeMsisdnViewModel instance) {
    // Each injectMembers call queries both providers again and passes whatever they return at that
    // moment, so injecting one instance twice can hand it different objects.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
