/*
 * Writes an AuthRepository and a CustomerIndexRepository into an existing AuthViewModel's fields.
 * injectMembers pulls both from their providers and sets them in a fixed order, while the static
 * inject methods let AuthViewModel_Factory set each field with a value it already holds. The
 * fields are assigned directly, so they must stay non-private and reachable from this package.
 */
package com.obderia.sdk.core;

import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthViewModel_MembersInjector implements MembersInjector<AuthViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public AuthViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  public static MembersInjector<AuthViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new AuthViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthViewModel instance) {
    // Each call reads both providers anew, so injecting the same instance twice can replace the
    // fields with different objects if the providers are unscoped.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }

  public static void injectAuthRepository(AuthViewModel instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectCoreCustomerIndexRepository(AuthViewModel instance,
      CustomerIndexRepository coreCustomerIndexRepository) {
    instance.coreCustomerIndexRepository = coreCustomerIndexRepository;
  }
}
