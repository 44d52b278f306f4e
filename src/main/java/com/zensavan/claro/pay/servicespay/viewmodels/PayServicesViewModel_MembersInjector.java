/*
 * Sets the seven field-injected dependencies on an already constructed PayServicesViewModel. It
 * holds one provider per field and, in injectMembers, reads each and hands the value to the
 * injector that owns that field: two go through AuthViewModel_MembersInjector, four through
 * AccountManagerBaseViewModel_MembersInjector, and the analytics use case through this class's own
 * static method. The order matches PayServicesViewModel_Factory.get(), so both paths leave an
 * instance in the same state. Constructor arguments are not touched here; the object must already
 * exist before injectMembers is called.
 */
package com.zensavan.claro.pay.servicespay.viewmodels;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayServicesViewModel_MembersInjector implements MembersInjector<PayServicesViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * Sign-in package type, named here without the 2 suffix the factory uses; both fill the same
   * field through injectCustomerIndexRepository.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  /**
   * Only stores providers; nothing is resolved until injectMembers runs, so a failing or null
   * provider surfaces there rather than here.
   */
  public PayServicesViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that contract and not on
   * this class.
   */
  public static MembersInjector<PayServicesViewModel> create(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new PayServicesViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider, sendAnalyticsEventUseCaseProvider);
  }

  /**
   * Each call asks every provider again and overwrites fields already set, so injecting the same
   * instance twice replaces the earlier values.
   */
  @Override
  public void injectMembers(PayServicesViewModel instance) {
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    // Calls the static setter below, the same one PayServicesViewModel_Factory uses right after
    // construction.
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
  }

  /**
   * Writes straight to the field, which therefore cannot be private in PayServicesViewModel; no
   * null check is done, so a null argument is stored as given.
   */
  public static void injectSendAnalyticsEventUseCase(PayServicesViewModel instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }
}
