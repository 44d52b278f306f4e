/*
 * Sets the AuthRepository and core CustomerIndexRepository fields on a ConfirmFundsViewModel that
 * already exists. These are the same two steps ConfirmFundsViewModel_Factory.get() runs after
 * construction. Each injectMembers call asks both providers once.
 */
package com.zensavan.claro.pay.funding.viewModel;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmFundsViewModel_MembersInjector implements MembersInjector<ConfirmFundsViewModel> {
  // Consulted on every injectMembers call, not just once when the injector is built.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public ConfirmFundsViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  public static MembersInjector<ConfirmFundsViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new ConfirmFundsViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  public void injectMembers(ConfirmFundsViewModel instance) {
    // The auth repository is set first, then the core customer index repository. Calling
    // injectMembers again on the same instance replaces both fields with whatever the providers
    // return at that moment. A provider that throws on the first line leaves both fields as they
    // were.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
