/*
 * Assembles an OnboardingViewmodel from sixteen providers in two stages. get() first resolves
 * eight dependencies and passes them to the constructor through newInstance. It then resolves the
 * remaining eight and assigns them one by one through the AuthViewModel,
 * AccountManagerBaseViewModel and OnboardingViewmodel member injectors. The constructor therefore
 * runs before any injected member is set, so those members cannot be used during construction.
 * Providers are only stored by the constructor and create(); none is resolved until get() runs.
 */
package com.zensavan.claro.pay.onboarding.ui.viewmodel;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerBiometricsInfoUseCase;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.domain.GetNeighborhoodNameByZipCodeUseCase;
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.domain.GetStatesInformationUseCase;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity;
import com.obderia.sdk.core_banking.features.customer.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewmodel_Factory implements Factory<OnboardingViewmodel> {
  /**
   * The first eight providers feed constructor arguments in this declaration order, so they must
   * stay aligned with newInstance's parameter list; adding a constructor dependency means adding a
   * provider here, in the constructor, in create() and in get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider;

  private final Provider<GetNeighborhoodNameByZipCodeUseCase> getNeighborhoodNameByZipCodeUseCaseProvider;

  private final Provider<GetStatesInformationUseCase> getStatesInformationUseCaseProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ZaldedexSecurity> zaldedexSecurityProvider;

  /**
   * From here on, the providers feed fields that are assigned after construction rather than
   * constructor arguments.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Two distinct CustomerIndexRepository types are held. This one, from the core package, goes to
   * the AuthViewModel injector; the one below, from the signin package, goes to the
   * AccountManagerBaseViewModel injector.
   */
  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<GetCustomerBiometricsInfoUseCase> getCustomerBiometricsInfoUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers, so building the factory creates no dependency; each one is resolved
   * later, once per get() call.
   */
  public OnboardingViewmodel_Factory(Provider<Context> contextProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<GetNeighborhoodNameByZipCodeUseCase> getNeighborhoodNameByZipCodeUseCaseProvider,
      Provider<GetStatesInformationUseCase> getStatesInformationUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetCustomerBiometricsInfoUseCase> getCustomerBiometricsInfoUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.singularAnalitycsEventUseCaseProvider = singularAnalitycsEventUseCaseProvider;
    this.defaultAnalyticsBundleUseCaseProvider = defaultAnalyticsBundleUseCaseProvider;
    this.getNeighborhoodNameByZipCodeUseCaseProvider = getNeighborhoodNameByZipCodeUseCaseProvider;
    this.getStatesInformationUseCaseProvider = getStatesInformationUseCaseProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.zaldedexSecurityProvider = zaldedexSecurityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.getCustomerBiometricsInfoUseCaseProvider = getCustomerBiometricsInfoUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnboardingViewmodel get() {
    // Resolves the eight constructor dependencies left to right in argument order and builds the
    // view model. If any provider here fails, the call aborts before any member injection happens.
    OnboardingViewmodel instance = newInstance(contextProvider.get(), sendAnalyticsEventUseCaseProvider.get(), singularAnalitycsEventUseCaseProvider.get(), defaultAnalyticsBundleUseCaseProvider.get(), getNeighborhoodNameByZipCodeUseCaseProvider.get(), getStatesInformationUseCaseProvider.get(), customerRepositoryProvider.get(), zaldedexSecurityProvider.get());
    // The two AuthViewModel members, the auth repository and the core customer index repository,
    // are assigned first, right after construction.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // Next come the four members set through the AccountManagerBaseViewModel injector: the
    // activation repository, the signin customer index repository, the customer status use case
    // and the app configuration.
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    // The OnboardingViewmodel's own two members, the biometrics info use case and the analytics
    // manager, are set last. Code that needs them must not run from the constructor.
    OnboardingViewmodel_MembersInjector.injectGetCustomerBiometricsInfoUseCase(instance, getCustomerBiometricsInfoUseCaseProvider.get());
    OnboardingViewmodel_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The instance is new on every call, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same sixteen providers in the
   * same order and resolves none of them.
   */
  public static OnboardingViewmodel_Factory create(Provider<Context> contextProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<GetNeighborhoodNameByZipCodeUseCase> getNeighborhoodNameByZipCodeUseCaseProvider,
      Provider<GetStatesInformationUseCase> getStatesInformationUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetCustomerBiometricsInfoUseCase> getCustomerBiometricsInfoUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnboardingViewmodel_Factory(contextProvider, sendAnalyticsEventUseCaseProvider, singularAnalitycsEventUseCaseProvider, defaultAnalyticsBundleUseCaseProvider, getNeighborhoodNameByZipCodeUseCaseProvider, getStatesInformationUseCaseProvider, customerRepositoryProvider, zaldedexSecurityProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider, getCustomerBiometricsInfoUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Covers only the construction stage. The object it returns has none of the eight
   * member-injected dependencies set, so callers using it directly must assign those themselves
   * before use.
   */
  public static OnboardingViewmodel newInstance(Context context,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      SingularAnalitycsEventUseCase singularAnalitycsEventUseCase,
      BuildDefaultAnalyticsBundleUseCase defaultAnalyticsBundleUseCase,
      GetNeighborhoodNameByZipCodeUseCase getNeighborhoodNameByZipCodeUseCase,
      GetStatesInformationUseCase getStatesInformationUseCase, CustomerRepository customerRepository,
      ZaldedexSecurity zaldedexSecurity) {
    return new OnboardingViewmodel(context, sendAnalyticsEventUseCase, singularAnalitycsEventUseCase, defaultAnalyticsBundleUseCase, getNeighborhoodNameByZipCodeUseCase, getStatesInformationUseCase, customerRepository, zaldedexSecurity);
  }
}
