/*
 * Builds a fully wired WalletViewModel on each get(). The Context and SignInRepository go through
 * the constructor, and the other six values are written as fields afterwards: first the two
 * handled by AuthViewModel_MembersInjector, then the four handled by
 * AccountManagerBaseViewModel_MembersInjector. Each provider is asked for a value once per get().
 * The setter order must stay in step with WalletViewModel_MembersInjector, which fills the same
 * six fields.
 */
package com.zensavan.claro.pay.wallet.viewmodel;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SignInRepository> signInRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The core CustomerIndexRepository from the SDK core package, which feeds the auth field.
   */
  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * A different type from the one above despite the shared simple name. It is fully qualified to
   * avoid the import clash and feeds the account manager field instead.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public WalletViewModel_Factory(Provider<Context> contextProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public WalletViewModel get() {
    // The constructor arguments must exist before any field can be written, so this call comes
    // before every setter.
    WalletViewModel instance = newInstance(contextProvider.get(), signInRepositoryProvider.get());
    // Auth fields are set first and account manager fields after. Each static setter accepts this
    // instance through a supertype it declares.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // These four setters fill the account manager fields, including the CustomerIndexRepository
    // from the sign-in package.
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    return instance;
  }

  public static WalletViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new WalletViewModel_Factory(contextProvider, signInRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  /**
   * Builds the object from its two constructor arguments only; none of the six field setters that
   * get() calls run here.
   */
  public static WalletViewModel newInstance(Context context,
      SignInRepository signInRepository) {
    return new WalletViewModel(context, signInRepository);
  }
}
