/*
 * Sets the auth and customer index repositories on a PinSettingsViewModel that already exists,
 * delegating each to AuthViewModel_MembersInjector. PinSettingsViewModel_Factory.get() performs
 * these same two calls in the same order after constructing the object, so the two paths set the
 * same members.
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
public final class PinSettingsViewModel_MembersInjector implements MembersInjector<PinSettingsViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public PinSettingsViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  // Exposed as the MembersInjector interface, so callers only see injectMembers.
  public static MembersInjector<PinSettingsViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new PinSettingsViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  @SuppressWarnings("KotlinInternal")
  public void injectMembers(PinSettingsViewModel instance) {
    // The providers are queried on every call; injecting one instance twice performs two fresh
    // lookups for each repository.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
