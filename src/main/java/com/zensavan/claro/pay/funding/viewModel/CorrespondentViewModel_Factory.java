/*
 * Builds a new CorrespondentViewModel on each get() call. The constructor receives a Context and a
 * SignInRepository. Then AuthViewModel_MembersInjector sets the AuthRepository and the core
 * CustomerIndexRepository on the finished instance. Unlike ConfirmFundsViewModel, there is no
 * TncRepository here. create() wraps the four providers, and newInstance() runs only the
 * constructor.
 */
package com.zensavan.claro.pay.funding.viewModel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorrespondentViewModel_Factory implements Factory<CorrespondentViewModel> {
  // Each provider is asked once per get() call, so the four fields hold whatever objects their
  // providers return at that moment.
  private final Provider<Context> contextProvider;

  private final Provider<SignInRepository> signInRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public CorrespondentViewModel_Factory(Provider<Context> contextProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public CorrespondentViewModel get() {
    // Only the context and sign-in repository go into the constructor. The two auth-side values
    // come after.
    CorrespondentViewModel instance = newInstance(contextProvider.get(), signInRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    // This is the CustomerIndexRepository from the com.obderia.sdk.core package, the same type
    // ConfirmFundsViewModel receives.
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static CorrespondentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new CorrespondentViewModel_Factory(contextProvider, signInRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  // Field injection is skipped here, so a view model built this way has neither auth field set
  // until CorrespondentViewModel_MembersInjector or the same setters are applied.
  public static CorrespondentViewModel newInstance(Context context,
      SignInRepository signInRepository) {
    return new CorrespondentViewModel(context, signInRepository);
  }
}
