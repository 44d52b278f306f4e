/*
 * Sets the six field dependencies of an already-constructed AccountManagerBaseViewModel from
 * Providers held in final fields. injectMembers pulls one value from each provider per call and
 * writes it in, the first two through AuthViewModel_MembersInjector and the other four through
 * this class's static inject methods. AccountManagerBaseViewModel_Factory also calls those static
 * methods directly after building the object itself, so a change to any of these field writes
 * affects both paths.
 */
package com.zensavan.claro.pay.claro_core.manager;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerBaseViewModel_MembersInjector implements MembersInjector<AccountManagerBaseViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * Sign-in variant of CustomerIndexRepository, distinct from the core type in
   * coreCustomerIndexRepositoryProvider; it is written by injectCustomerIndexRepository, not by
   * the core-repository helper.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public AccountManagerBaseViewModel_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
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
   * Returned as the MembersInjector interface so callers depend only on injectMembers; the
   * parameter order matches the constructor's and must stay aligned when dependencies change.
   */
  public static MembersInjector<AccountManagerBaseViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new AccountManagerBaseViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(AccountManagerBaseViewModel instance) {
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * Because this is a direct assignment, findOpmActivationRepository cannot be private in the view
   * model; the value is stored exactly as given, with no null check.
   */
  public static void injectFindOpmActivationRepository(AccountManagerBaseViewModel instance,
      FindOpmActivationRepository findOpmActivationRepository) {
    instance.findOpmActivationRepository = findOpmActivationRepository;
  }

  /**
   * Takes the sign-in repository type, so passing the core CustomerIndexRepository here fails to
   * compile.
   */
  public static void injectCustomerIndexRepository(AccountManagerBaseViewModel instance,
      com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository customerIndexRepository) {
    instance.customerIndexRepository = customerIndexRepository;
  }

  public static void injectGetCustomerStatusUseCase(AccountManagerBaseViewModel instance,
      GetCustomerStatusUseCase getCustomerStatusUseCase) {
    instance.getCustomerStatusUseCase = getCustomerStatusUseCase;
  }

  /**
   * Like the other setters, this one is public and static, so the factory can call it without
   * holding a MembersInjector.
   */
  public static void injectAppConfiguration(AccountManagerBaseViewModel instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
