/*
 * Sets the AuthRepository and core CustomerIndexRepository fields on a CorrespondentViewModel that
 * is already built. The steps match the ones CorrespondentViewModel_Factory.get() runs after
 * construction. Each call to injectMembers asks both providers once.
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
public final class CorrespondentViewModel_MembersInjector implements MembersInjector<CorrespondentViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public CorrespondentViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  // Returns a new injector each time. Nothing is cached, so two create() calls with the same
  // providers give two separate injector objects.
  public static MembersInjector<CorrespondentViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new CorrespondentViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  public void injectMembers(CorrespondentViewModel instance) {
    // The auth repository is set before the customer index repository. If its provider throws,
    // neither field changes.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    // Running injectMembers again overwrites this field with the provider's current result.
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
