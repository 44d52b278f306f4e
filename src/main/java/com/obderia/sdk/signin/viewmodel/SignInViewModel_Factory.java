/*
 * Builds a SignInViewModel for Dagger in two stages. Four providers (context, cat-app-sync,
 * sign-in and PIN repositories) feed the constructor through newInstance. The auth and
 * customer-index repositories are then set on the new object by AuthViewModel_MembersInjector. The
 * object get returns has all six dependencies filled, and get asks each provider exactly once.
 */
package com.obderia.sdk.signin.viewmodel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.catappsync.repository.CatAppSyncRepository;
import com.obderia.sdk.core_banking.features.pin.repository.PinRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * Each provider is only stored here, so no dependency is looked up until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CatAppSyncRepository> catAppSyncRepositoryProvider;

  private final Provider<SignInRepository> cbSignInRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  /**
   * Parameter order must match the order create passes its arguments, since all six are Provider
   * types and a swap of two with the same type would still compile.
   */
  public SignInViewModel_Factory(Provider<Context> contextProvider,
      Provider<CatAppSyncRepository> catAppSyncRepositoryProvider,
      Provider<SignInRepository> cbSignInRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.catAppSyncRepositoryProvider = catAppSyncRepositoryProvider;
    this.cbSignInRepositoryProvider = cbSignInRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    // The constructor takes only four of the six dependencies. The object has to exist before the
    // two member injections below can write into it.
    SignInViewModel instance = newInstance(contextProvider.get(), catAppSyncRepositoryProvider.get(), cbSignInRepositoryProvider.get(), pinRepositoryProvider.get());
    // These two fields are assigned after the constructor has returned, so code that runs inside
    // the SignInViewModel constructor still sees them unset.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards its six providers unchanged to the constructor, in the same
   * order.
   */
  public static SignInViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CatAppSyncRepository> catAppSyncRepositoryProvider,
      Provider<SignInRepository> cbSignInRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new SignInViewModel_Factory(contextProvider, catAppSyncRepositoryProvider, cbSignInRepositoryProvider, pinRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Does construction only. A caller that uses this method alone gets an instance without the auth
   * and customer-index repositories, unless it also runs the members injector.
   */
  public static SignInViewModel newInstance(Context context,
      CatAppSyncRepository catAppSyncRepository, SignInRepository cbSignInRepository,
      PinRepository pinRepository) {
    return new SignInViewModel(context, catAppSyncRepository, cbSignInRepository, pinRepository);
  }
}
