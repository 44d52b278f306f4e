/*
 * Fills the injectable fields of an OnboardingViewmodel from eight providers captured at
 * construction. injectMembers calls get() on each provider in a fixed order. It hands the first
 * two values to AuthViewModel_MembersInjector's static setters and the next four to
 * AccountManagerBaseViewModel_MembersInjector's. The last two go to this class's own static
 * setters, which assign the view model's fields directly. Because those setters accept the same
 * instance, OnboardingViewmodel must be assignable to the parameter types of the other injectors'
 * setters.
 */
package com.zensavan.claro.pay.onboarding.ui.viewmodel;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerBiometricsInfoUseCase;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger calls injectMembers on an already constructed view model, so the target fields are filled
 * after its constructor has run, never during it.
 */
public final class OnboardingViewmodel_MembersInjector implements MembersInjector<OnboardingViewmodel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * This is the CustomerIndexRepository imported from the core SDK package, which differs from the
   * signin type held in customerIndexRepositoryProvider; the two are kept apart only by their Java
   * types and field names.
   */
  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * Fully qualified because its simple name clashes with the imported core
   * CustomerIndexRepository; this value goes to the base view model's setter, not the auth one.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<GetCustomerBiometricsInfoUseCase> getCustomerBiometricsInfoUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and calls no get() here, so no dependency is resolved until
   * injectMembers runs.
   */
  public OnboardingViewmodel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetCustomerBiometricsInfoUseCase> getCustomerBiometricsInfoUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.getCustomerBiometricsInfoUseCaseProvider = getCustomerBiometricsInfoUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor; all eight types are distinct, so the
   * compiler rejects a swapped argument.
   */
  public static MembersInjector<OnboardingViewmodel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetCustomerBiometricsInfoUseCase> getCustomerBiometricsInfoUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnboardingViewmodel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider, getCustomerBiometricsInfoUseCaseProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingViewmodel instance) {
    // The two auth-level dependencies are set first, through the auth view model's injector.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // These four dependencies are set through the account manager base view model's injector,
    // before this class's own two fields.
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    // Only these two dependencies are declared on the onboarding view model itself, so only they
    // use this class's setters.
    injectGetCustomerBiometricsInfoUseCase(instance, getCustomerBiometricsInfoUseCaseProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument is stored as is; the field must be
   * visible to this package for the assignment to compile.
   */
  public static void injectGetCustomerBiometricsInfoUseCase(OnboardingViewmodel instance,
      GetCustomerBiometricsInfoUseCase getCustomerBiometricsInfoUseCase) {
    instance.getCustomerBiometricsInfoUseCase = getCustomerBiometricsInfoUseCase;
  }

  /**
   * Same direct assignment as the biometrics setter, also without a null check.
   */
  public static void injectAnalyticsManager(OnboardingViewmodel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
