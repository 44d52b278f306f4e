/*
 * Builds CorrespondentViewModel instances in two stages. The context and sign-in repository
 * providers feed the constructor. The auth and customer index repositories are then set as members
 * through the shared AuthViewModel injector. Each get call constructs a fresh view model and reads
 * once from each of the four providers. The static create helper wraps providers into a factory,
 * and newInstance builds the bare object without member injection.
 */
package com.zensavan.claro.pay.withdrawal.ui.viewmodel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrespondentViewModel_Factory implements Factory<CorrespondentViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<SignInRepository> signinRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public CorrespondentViewModel_Factory(Provider<Context> appContextProvider,
      Provider<SignInRepository> signinRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.signinRepositoryProvider = signinRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public CorrespondentViewModel get() {
    // Construction must come first because member injection writes into an existing instance. The
    // two injected repositories are not passed to the constructor.
    CorrespondentViewModel instance = newInstance(appContextProvider.get(), signinRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static CorrespondentViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<SignInRepository> signinRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new CorrespondentViewModel_Factory(appContextProvider, signinRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Calls only the constructor and does not inject the auth or customer index repositories, so a
   * direct caller must inject them separately, as get does.
   */
  public static CorrespondentViewModel newInstance(Context appContext,
      SignInRepository signinRepository) {
    return new CorrespondentViewModel(appContext, signinRepository);
  }
}
