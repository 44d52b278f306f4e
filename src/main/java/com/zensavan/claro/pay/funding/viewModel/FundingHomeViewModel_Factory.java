/*
 * Builds a new FundingHomeViewModel on each get() call from eight providers. The constructor
 * receives only a Context and an AccountInfoRepository. AuthViewModel_MembersInjector then sets
 * two fields: the AuthRepository and the core CustomerIndexRepository.
 * AccountManagerBaseViewModel_MembersInjector sets four more: the FindOpmActivationRepository, the
 * sign-in CustomerIndexRepository, the GetCustomerStatusUseCase and the AppConfiguration. Two
 * providers carry different types that share the simple name CustomerIndexRepository, which is why
 * one is written with its full package. newInstance() performs only the constructor step.
 */
package com.zensavan.claro.pay.funding.viewModel;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FundingHomeViewModel_Factory implements Factory<FundingHomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountInfoRepository> accountInfoRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // This is the com.obderia.sdk.core type brought in by the imports. It goes to the auth-side
  // setter.
  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  // This is a different class from the one on the core provider, and it is passed to the
  // account-manager setter. The compiler rejects any swap of the two because their types do not
  // match.
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  // The parameter order has to match create() and any caller of it, because both customer-index
  // parameters are typed Provider and only their generic types tell them apart.
  public FundingHomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountInfoRepository> accountInfoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.accountInfoRepositoryProvider = accountInfoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public FundingHomeViewModel get() {
    // Only the context and account info repository reach the constructor, so none of the six
    // injected fields is set while it runs.
    FundingHomeViewModel instance = newInstance(contextProvider.get(), accountInfoRepositoryProvider.get());
    // The two auth-side fields are set first, matching the order in
    // FundingHomeViewModel_MembersInjector.injectMembers.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // The four account-manager fields follow. If any provider throws partway through, the earlier
    // fields stay set and the later ones stay unset.
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    // This one receives the sign-in package's CustomerIndexRepository, not the core one set two
    // lines above.
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    // All eight dependencies are now in place. Two arrived through the constructor and six through
    // setters.
    return instance;
  }

  public static FundingHomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountInfoRepository> accountInfoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new FundingHomeViewModel_Factory(contextProvider, accountInfoRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  // A view model built only through this method has none of the six injected fields.
  // FundingHomeViewModel_MembersInjector sets exactly those six.
  public static FundingHomeViewModel newInstance(Context context,
      AccountInfoRepository accountInfoRepository) {
    return new FundingHomeViewModel(context, accountInfoRepository);
  }
}
