/*
 * Builds FundingViewModel instances for Dagger by combining constructor injection with member
 * injection. The public constructor and create() only store eleven providers, so building the
 * factory fetches no dependency. Each get() call pulls five values for newInstance. It then pulls
 * six more and passes them to the static injectors of AuthViewModel and
 * AccountManagerBaseViewModel. Every get() asks each provider again, so whether dependencies are
 * shared between instances depends on how those providers are scoped, not on this class.
 */
package com.zensavan.claro.pay.funding.viewModel;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;
import com.obderia.sdk.core_banking.features.transferToAccount.repository.TransferToAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundingViewModel_Factory implements Factory<FundingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TransferToAccountRepository> transferToAccouontRepositoryProvider;

  private final Provider<AccountInfoRepository> accountInfoRepositoryProvider;

  private final Provider<SignInRepository> signinRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferencesProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * This is the sign-in module's CustomerIndexRepository, a different type from the core one held
   * in coreCustomerIndexRepositoryProvider despite the shared simple name. The fully qualified
   * name is needed because both types are used here.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * This constructor only assigns fields and never calls a provider, so no dependency is created
   * until get() runs. All eleven parameter types are distinct, so passing providers in the wrong
   * order fails to compile rather than silently mixing them up.
   */
  public FundingViewModel_Factory(Provider<Context> contextProvider,
      Provider<TransferToAccountRepository> transferToAccouontRepositoryProvider,
      Provider<AccountInfoRepository> accountInfoRepositoryProvider,
      Provider<SignInRepository> signinRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.transferToAccouontRepositoryProvider = transferToAccouontRepositoryProvider;
    this.accountInfoRepositoryProvider = accountInfoRepositoryProvider;
    this.signinRepositoryProvider = signinRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public FundingViewModel get() {
    // The constructor-injected dependencies come first because the member injections below need an
    // existing instance to write into. This call must therefore stay ahead of them.
    FundingViewModel instance = newInstance(contextProvider.get(), transferToAccouontRepositoryProvider.get(), accountInfoRepositoryProvider.get(), signinRepositoryProvider.get(), preferencesProvider.get());
    // The two AuthViewModel members are injected before the four AccountManagerBaseViewModel
    // members. FundingViewModel_MembersInjector.injectMembers injects the same six members in the
    // same order, so the two lists should be changed together.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    // The instance is returned only after all six member injections, so callers never receive a
    // partly injected object from this method.
    return instance;
  }

  /**
   * This static entry point builds a new factory on every call. The KeyModule factory, by
   * contrast, always hands back one shared instance.
   */
  public static FundingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TransferToAccountRepository> transferToAccouontRepositoryProvider,
      Provider<AccountInfoRepository> accountInfoRepositoryProvider,
      Provider<SignInRepository> signinRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new FundingViewModel_Factory(contextProvider, transferToAccouontRepositoryProvider, accountInfoRepositoryProvider, signinRepositoryProvider, preferencesProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  /**
   * This is a plain constructor call with no member injection. A FundingViewModel obtained only
   * from here lacks the six injected members until FundingViewModel_MembersInjector or equivalent
   * injection is applied to it.
   */
  public static FundingViewModel newInstance(Context context,
      TransferToAccountRepository transferToAccouontRepository,
      AccountInfoRepository accountInfoRepository, SignInRepository signinRepository,
      AppPreferenceRepository preferences) {
    return new FundingViewModel(context, transferToAccouontRepository, accountInfoRepository, signinRepository, preferences);
  }
}
