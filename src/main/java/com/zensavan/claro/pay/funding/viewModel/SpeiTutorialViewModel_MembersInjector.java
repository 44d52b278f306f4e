/*
 * Injects the two AuthViewModel members into an existing SpeiTutorialViewModel. It holds the same
 * two providers that SpeiTutorialViewModel_Factory uses after construction and reads them only
 * inside injectMembers.
 */
package com.zensavan.claro.pay.funding.viewModel;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeiTutorialViewModel_MembersInjector implements MembersInjector<SpeiTutorialViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public SpeiTutorialViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  public static MembersInjector<SpeiTutorialViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new SpeiTutorialViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Each call fetches both values anew from their providers, with the auth repository injected
   * before the core CustomerIndexRepository, the same order the factory uses.
   */
  @Override
  public void injectMembers(SpeiTutorialViewModel instance) {
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
