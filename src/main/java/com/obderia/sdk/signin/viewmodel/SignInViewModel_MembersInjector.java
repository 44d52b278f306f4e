/*
 * Fills the two inherited fields, the auth repository and the customer-index repository, on a
 * SignInViewModel that already exists. Each assignment is delegated to
 * AuthViewModel_MembersInjector, the same way SignInViewModel_Factory.get does it after
 * construction.
 */
package com.obderia.sdk.signin.viewmodel;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInViewModel_MembersInjector implements MembersInjector<SignInViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public SignInViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  /**
   * Wraps the two providers in a new injector and returns it as the generic MembersInjector type.
   */
  public static MembersInjector<SignInViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new SignInViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Asks each provider for a value on every call. Whether the same repository object comes back
   * each time depends on how that provider is bound.
   */
  @Override
  public void injectMembers(SignInViewModel instance) {
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
