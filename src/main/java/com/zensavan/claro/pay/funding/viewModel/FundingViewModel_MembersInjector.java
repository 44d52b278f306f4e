/*
 * Fills in the inherited members of a FundingViewModel that already exists. The six providers are
 * stored when the injector is built and are read only in injectMembers, which calls get() on each
 * one per injection. The results go to the static injectors of AuthViewModel and
 * AccountManagerBaseViewModel. This repeats the member-injection half of
 * FundingViewModel_Factory.get(), so an instance from FundingViewModel_Factory.newInstance
 * followed by injectMembers receives the same six members as one built by the factory.
 */
package com.zensavan.claro.pay.funding.viewModel;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundingViewModel_MembersInjector implements MembersInjector<FundingViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * This sign-in module repository type differs from the core CustomerIndexRepository above. Each
   * one goes to a different static injector, so swapping them would not compile.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public FundingViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Each call returns a new injector typed as MembersInjector, holding exactly the providers
   * passed in.
   */
  public static MembersInjector<FundingViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new FundingViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(FundingViewModel instance) {
    // The auth members go first and the account-manager members follow, matching
    // FundingViewModel_Factory.get() so both paths behave alike.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
  }
}
