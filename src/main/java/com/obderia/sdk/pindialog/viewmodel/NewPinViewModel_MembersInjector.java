/*
 * Sets the auth and customer index repositories on a NewPinViewModel that already exists,
 * delegating each assignment to AuthViewModel_MembersInjector. NewPinViewModel_Factory.get()
 * performs the same two steps in the same order after construction.
 */
package com.obderia.sdk.pindialog.viewmodel;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewPinViewModel_MembersInjector implements MembersInjector<NewPinViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public NewPinViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers.
  public static MembersInjector<NewPinViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new NewPinViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  @SuppressWarnings("KotlinInternal")
  public void injectMembers(NewPinViewModel instance) {
    // Every call asks the providers again, so injecting the same instance twice performs two fresh
    // lookups.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
