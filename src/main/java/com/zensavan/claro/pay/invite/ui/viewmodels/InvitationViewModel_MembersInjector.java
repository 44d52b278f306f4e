/*
 * Fills the six base-class fields of an InvitationViewModel that already exists, using the same
 * injector calls and order as the field phase of InvitationViewModel_Factory.get(). It holds one
 * provider per field and draws a fresh value from each provider on every injectMembers call.
 * Nothing is passed to the view model's constructor here, so the object must have been built
 * beforehand.
 */
package com.zensavan.claro.pay.invite.ui.viewmodels;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, whose contract is to set fields on an object the caller has
 * already constructed.
 */
public final class InvitationViewModel_MembersInjector implements MembersInjector<InvitationViewModel> {
  /**
   * Feeds AuthViewModel's injectAuthRepository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Holds the core-package CustomerIndexRepository, routed to AuthViewModel's injector rather than
   * AccountManagerBaseViewModel's.
   */
  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  /**
   * Feeds AccountManagerBaseViewModel's injectFindOpmActivationRepository.
   */
  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * Holds the sign-in-package CustomerIndexRepository. It shares a simple name with the core type
   * above but is a separate type, so the two providers are not interchangeable.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  /**
   * Feeds AccountManagerBaseViewModel's injectGetCustomerStatusUseCase.
   */
  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  /**
   * Feeds AccountManagerBaseViewModel's injectAppConfiguration.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Only stores providers. Values are requested later, in injectMembers.
   */
  public InvitationViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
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
   * Returns the injector behind the MembersInjector interface. The argument order must match the
   * constructor's.
   */
  public static MembersInjector<InvitationViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new InvitationViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(InvitationViewModel instance) {
    // AuthViewModel fields come first and AccountManagerBaseViewModel fields second, the same
    // order as the factory's get().
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // The remaining four calls fill AccountManagerBaseViewModel's fields: activation repository,
    // sign-in customer index repository, customer status use case and app configuration.
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
  }
}
