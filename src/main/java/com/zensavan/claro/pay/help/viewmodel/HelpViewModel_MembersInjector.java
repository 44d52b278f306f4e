/*
 * Sets the six inherited dependencies on a HelpViewModel that some other code has already created.
 * injectMembers draws one value from each provider per call and passes it to the static setters of
 * AuthViewModel_MembersInjector and AccountManagerBaseViewModel_MembersInjector, in the same order
 * HelpViewModel_Factory.get() uses. No Context is handled here, so whatever the constructor
 * received stays as it was.
 */
package com.zensavan.claro.pay.help.viewmodel;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpViewModel_MembersInjector implements MembersInjector<HelpViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * Written fully qualified because the core-package CustomerIndexRepository is already imported
   * for coreCustomerIndexRepositoryProvider; the two providers must not be swapped.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public HelpViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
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

  public static MembersInjector<HelpViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new HelpViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(HelpViewModel instance) {
    // Each provider is queried once per call, so running injectMembers twice on one instance
    // overwrites all six fields with whatever the providers return the second time.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // The four AccountManagerBaseViewModel setters follow the two AuthViewModel ones, matching the
    // order in the factory's get().
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
  }
}
