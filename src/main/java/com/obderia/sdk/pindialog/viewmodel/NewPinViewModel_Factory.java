/*
 * Builds NewPinViewModel instances for Dagger in two stages. The constructor receives a Context
 * and a PinRepository. An AuthRepository and a CustomerIndexRepository are then set on the new
 * object through AuthViewModel_MembersInjector. Each get() call asks every provider for a fresh
 * value, so whether repositories are shared across view models depends on how those providers are
 * scoped.
 */
package com.obderia.sdk.pindialog.viewmodel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.pin.repository.PinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPinViewModel_Factory implements Factory<NewPinViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public NewPinViewModel_Factory(Provider<Context> contextProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public NewPinViewModel get() {
    // The object must exist before its members can be set, so construction comes first and the two
    // injections follow.
    NewPinViewModel instance = newInstance(contextProvider.get(), pinRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public static NewPinViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new NewPinViewModel_Factory(contextProvider, pinRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Constructs without member injection, so a caller using this directly must also set the auth
   * and customer index repositories, as get() does.
   */
  public static NewPinViewModel newInstance(Context context, PinRepository pinRepository) {
    return new NewPinViewModel(context, pinRepository);
  }
}
