/*
 * Dagger factory for GetCustomerIndexUseCase, which needs five dependencies: a
 * CustomerIndexRepository, a GetAppVersionUseCase, an AppPreferenceRepository, a GetMdnUseCase and
 * the AppConfiguration. The factory keeps one Provider per dependency. get() resolves each
 * provider in constructor order and hands the results to newInstance, which only calls the use
 * case constructor. The static create() builds the factory from providers the caller already has.
 */
package com.zensavan.claro.pay.claro_core.signin;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetMdnUseCase;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerIndexUseCase_Factory implements Factory<GetCustomerIndexUseCase> {
  /**
   * Providers are stored instead of their values, so whether two get() calls share a dependency
   * instance depends on each provider's own scope.
   */
  private final Provider<CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider;

  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  private final Provider<GetMdnUseCase> getMdnUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public GetCustomerIndexUseCase_Factory(
      Provider<CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
    this.getMdnUseCaseProvider = getMdnUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public GetCustomerIndexUseCase get() {
    // Providers are resolved left to right in parameter order, so one that throws stops the build
    // before later ones run. A new use case is returned on every call.
    return newInstance(customerIndexRepositoryProvider.get(), getAppVersionUseCaseProvider.get(), appPreferenceRepositoryProvider.get(), getMdnUseCaseProvider.get(), appConfigurationProvider.get());
  }

  public static GetCustomerIndexUseCase_Factory create(
      Provider<CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    // Argument order must match the constructor's parameter order, because each provider is
    // assigned to its field by position.
    return new GetCustomerIndexUseCase_Factory(customerIndexRepositoryProvider, getAppVersionUseCaseProvider, appPreferenceRepositoryProvider, getMdnUseCaseProvider, appConfigurationProvider);
  }

  /**
   * Builds the use case from ready instances, with no Provider involved; get() delegates here
   * after resolving its providers.
   */
  public static GetCustomerIndexUseCase newInstance(
      CustomerIndexRepository customerIndexRepository, GetAppVersionUseCase getAppVersionUseCase,
      AppPreferenceRepository appPreferenceRepository, GetMdnUseCase getMdnUseCase,
      AppConfiguration appConfiguration) {
    return new GetCustomerIndexUseCase(customerIndexRepository, getAppVersionUseCase, appPreferenceRepository, getMdnUseCase, appConfiguration);
  }
}
