/*
 * Assembles GetCustomerStatusUseCase from three dependencies: a CustomerIndexRepository, a
 * GetAppVersionUseCase and an AppConfiguration. get() resolves each provider, then calls the
 * constructor directly, building a new instance every time. create() and the public constructor
 * are equivalent ways to obtain the factory.
 */
package com.zensavan.claro.pay.claro_core.domain.usecases;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase;
import com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerStatusUseCase_Factory implements Factory<GetCustomerStatusUseCase> {
  private final Provider<CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public GetCustomerStatusUseCase_Factory(
      Provider<CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public GetCustomerStatusUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked first, then the
    // app-version use case, then the configuration; an exception in an earlier provider stops the
    // later ones from running.
    return newInstance(customerIndexRepositoryProvider.get(), getAppVersionUseCaseProvider.get(), appConfigurationProvider.get());
  }

  public static GetCustomerStatusUseCase_Factory create(
      Provider<CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new GetCustomerStatusUseCase_Factory(customerIndexRepositoryProvider, getAppVersionUseCaseProvider, appConfigurationProvider);
  }

  /**
   * The argument order mirrors the GetCustomerStatusUseCase constructor. The three types differ,
   * so a mismatched order fails to compile rather than silently swapping values.
   */
  public static GetCustomerStatusUseCase newInstance(
      CustomerIndexRepository customerIndexRepository, GetAppVersionUseCase getAppVersionUseCase,
      AppConfiguration appConfiguration) {
    return new GetCustomerStatusUseCase(customerIndexRepository, getAppVersionUseCase, appConfiguration);
  }
}
