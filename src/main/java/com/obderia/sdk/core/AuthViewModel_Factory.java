/*
 * Creates an AuthViewModel in two stages: the constructor takes only a Context, and the
 * AuthRepository and CustomerIndexRepository are then written into the instance's fields through
 * AuthViewModel_MembersInjector. A view model from newInstance alone has both repository fields
 * unset, so any caller that bypasses get must perform those two injections itself.
 */
package com.obderia.sdk.core;

import android.content.Context;

import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public AuthViewModel_Factory(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    AuthViewModel instance = newInstance(contextProvider.get());
    // Field injection happens after construction, so the constructor cannot read authRepository or
    // coreCustomerIndexRepository; both are filled only before get returns.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static AuthViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new AuthViewModel_Factory(contextProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  public static AuthViewModel newInstance(Context context) {
    return new AuthViewModel(context);
  }
}
