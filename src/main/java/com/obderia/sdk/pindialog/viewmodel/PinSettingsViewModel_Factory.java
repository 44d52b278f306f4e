/*
 * Builds PinSettingsViewModel instances for Dagger. The constructor receives a Context, a
 * TncRepository and a PinRepository. An AuthRepository and a CustomerIndexRepository are then set
 * through AuthViewModel_MembersInjector. The second step mirrors NewPinViewModel_Factory exactly,
 * and only the constructor arguments differ. Each get() call asks all five providers for a value,
 * so sharing across instances depends on their scopes.
 */
package com.obderia.sdk.pindialog.viewmodel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.pin.repository.PinRepository;
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinSettingsViewModel_Factory implements Factory<PinSettingsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TncRepository> tncRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  /**
   * Stores the five providers in the order the constructor and member-injection steps consume
   * them; nothing is resolved here.
   */
  public PinSettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<TncRepository> tncRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tncRepositoryProvider = tncRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public PinSettingsViewModel get() {
    // The arguments follow the constructor order: context, then TncRepository, then PinRepository.
    // The two repository providers cannot be swapped by accident, because their types differ and
    // the call would not compile.
    PinSettingsViewModel instance = newInstance(contextProvider.get(), tncRepositoryProvider.get(), pinRepositoryProvider.get());
    // Member injection has to wait for construction, so these two calls come after newInstance.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static PinSettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TncRepository> tncRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new PinSettingsViewModel_Factory(contextProvider, tncRepositoryProvider, pinRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Constructs without member injection, so a caller using this directly must set the two
   * remaining repositories itself.
   */
  public static PinSettingsViewModel newInstance(Context context, TncRepository tncRepository,
      PinRepository pinRepository) {
    return new PinSettingsViewModel(context, tncRepository, pinRepository);
  }
}
