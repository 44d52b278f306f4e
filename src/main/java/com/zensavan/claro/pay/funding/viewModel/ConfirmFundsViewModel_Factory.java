/*
 * Builds a new ConfirmFundsViewModel on each get() call. It first passes a Context, a
 * TncRepository and a SignInRepository to the constructor. It then sets two more fields through
 * AuthViewModel_MembersInjector: the AuthRepository and the core CustomerIndexRepository.
 * Construction has to come first because those setters need the finished instance. create() wraps
 * the five providers in a new factory, while newInstance() runs only the constructor step and
 * leaves both injected fields unset.
 */
package com.zensavan.claro.pay.funding.viewModel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmFundsViewModel_Factory implements Factory<ConfirmFundsViewModel> {
  // The factory keeps providers rather than values, so every get() call asks each provider again.
  // Whether that returns a shared object or a fresh one depends on how that provider is bound.
  private final Provider<Context> contextProvider;

  private final Provider<TncRepository> tncRepositoryProvider;

  private final Provider<SignInRepository> signInRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public ConfirmFundsViewModel_Factory(Provider<Context> contextProvider,
      Provider<TncRepository> tncRepositoryProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tncRepositoryProvider = tncRepositoryProvider;
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public ConfirmFundsViewModel get() {
    // The providers are asked in a fixed order: context, TNC repository, sign-in repository, then
    // auth repository, then core customer index repository. A provider that throws stops the build
    // before any later one is asked.
    ConfirmFundsViewModel instance = newInstance(contextProvider.get(), tncRepositoryProvider.get(), signInRepositoryProvider.get());
    // This field is set after the constructor returns, so code in the constructor cannot rely on
    // it yet.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    // This CustomerIndexRepository is the com.obderia.sdk.core type, not the signin one used by
    // FundingHomeViewModel.
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // By this point both constructor arguments and both injected fields are in place.
    return instance;
  }

  public static ConfirmFundsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TncRepository> tncRepositoryProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new ConfirmFundsViewModel_Factory(contextProvider, tncRepositoryProvider, signInRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  // Only the three-argument constructor runs here. Anyone calling this directly must set the auth
  // fields separately, for example with ConfirmFundsViewModel_MembersInjector.
  public static ConfirmFundsViewModel newInstance(Context context, TncRepository tncRepository,
      SignInRepository signInRepository) {
    return new ConfirmFundsViewModel(context, tncRepository, signInRepository);
  }
}
