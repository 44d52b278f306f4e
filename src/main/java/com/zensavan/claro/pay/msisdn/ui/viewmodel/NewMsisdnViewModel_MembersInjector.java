/*
 * Injects the authentication and customer-index repositories into an already constructed
 * NewMsisdnViewModel. It stores two providers, and each injectMembers call reads one value from
 * each and passes it to AuthViewModel_MembersInjector. These are the same two steps that the view
 * model factory performs right after construction.
 */
package com.zensavan.claro.pay.msisdn.ui.viewmodel;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewMsisdnViewModel_MembersInjector implements MembersInjector<NewMsisdnViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public NewMsisdnViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  // Returns the result as the MembersInjector interface type; the providers are stored here and
  // are not read until injectMembers runs.
  public static MembersInjector<NewMsisdnViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new NewMsisdnViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  public void injectMembers(NewMsisdnViewModel instance) {
    // Calling this twice on one instance overwrites both members with whatever the providers
    // return at that moment.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
