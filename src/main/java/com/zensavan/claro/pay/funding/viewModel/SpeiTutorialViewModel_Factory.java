/*
 * Builds SpeiTutorialViewModel for Dagger in two steps. get() constructs it through newInstance
 * from a Context and a SignInRepository, then injects AuthRepository and the core
 * CustomerIndexRepository through AuthViewModel_MembersInjector. Unlike the FundingViewModel
 * factory, it performs no AccountManagerBaseViewModel injection. The providers are only stored by
 * create() and the constructor, and every get() call queries all four again.
 */
package com.zensavan.claro.pay.funding.viewModel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeiTutorialViewModel_Factory implements Factory<SpeiTutorialViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SignInRepository> signinRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public SpeiTutorialViewModel_Factory(Provider<Context> contextProvider,
      Provider<SignInRepository> signinRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.signinRepositoryProvider = signinRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public SpeiTutorialViewModel get() {
    // Construction must come first because the two injections that follow write into this
    // instance.
    SpeiTutorialViewModel instance = newInstance(contextProvider.get(), signinRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static SpeiTutorialViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SignInRepository> signinRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new SpeiTutorialViewModel_Factory(contextProvider, signinRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * This constructs the view model without member injection. A caller using it directly still has
   * to inject the two auth members, for example with SpeiTutorialViewModel_MembersInjector.
   */
  public static SpeiTutorialViewModel newInstance(Context context,
      SignInRepository signinRepository) {
    return new SpeiTutorialViewModel(context, signinRepository);
  }
}
