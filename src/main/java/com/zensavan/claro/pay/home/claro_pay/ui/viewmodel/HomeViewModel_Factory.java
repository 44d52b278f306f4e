/*
 * Builds HomeViewModel instances for Dagger in two stages. get() first pulls nine values from its
 * providers and passes them to the constructor through newInstance. It then pulls six more and
 * hands each to a static setter on AuthViewModel_MembersInjector or
 * AccountManagerBaseViewModel_MembersInjector. The fifteen providers are captured once, in
 * constructor order, and are read only when get() runs. The six injected values never reach the
 * constructor, so HomeViewModel cannot use them until get() has finished its setter calls.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.zensavan.claro.pay.claro_core.signin.GetCustomerIndexUseCase;
import com.zensavan.claro.pay.credit.domain.usecases.GetPaymentNotificationUseCase;
import com.zensavan.claro.pay.home.claro_pay.domain.usecases.GetCreditBannerUseCase;
import com.zensavan.claro.pay.physicalcard.data.PhysicalCardCoreRepository;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal warnings for the whole class; it changes no
 * behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Each field keeps a Provider rather than a value, so nothing is resolved when the factory is
  // built; the first nine fields feed the constructor and the last six feed the setter calls in
  // get().
  private final Provider<Context> contextProvider;

  private final Provider<PhysicalCardCoreRepository> physicalCardCoreRepositoryProvider;

  private final Provider<GetCreditBannerUseCase> getCreditBannerUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider;

  private final Provider<GetPaymentNotificationUseCase> getPaymentNotificationUseCaseProvider;

  private final Provider<GetCustomerIndexUseCase> getCustomerIndexUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  // Two different CustomerIndexRepository types meet here: this one is spelled out by package,
  // while the imported one belongs to coreCustomerIndexRepositoryProvider, and the compiler keeps
  // the two apart by type.
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  // Stores the providers without calling get() on any of them, so building the factory resolves no
  // dependency; a null provider would only surface later, when get() dereferences it.
  public HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<PhysicalCardCoreRepository> physicalCardCoreRepositoryProvider,
      Provider<GetCreditBannerUseCase> getCreditBannerUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<GetPaymentNotificationUseCase> getPaymentNotificationUseCaseProvider,
      Provider<GetCustomerIndexUseCase> getCustomerIndexUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    // Each argument is stored as given, with no null check.
    this.contextProvider = contextProvider;
    this.physicalCardCoreRepositoryProvider = physicalCardCoreRepositoryProvider;
    this.getCreditBannerUseCaseProvider = getCreditBannerUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.singularAnalitycsEventUseCaseProvider = singularAnalitycsEventUseCaseProvider;
    this.defaultAnalyticsBundleUseCaseProvider = defaultAnalyticsBundleUseCaseProvider;
    this.getPaymentNotificationUseCaseProvider = getPaymentNotificationUseCaseProvider;
    this.getCustomerIndexUseCaseProvider = getCustomerIndexUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  // Each call builds a new HomeViewModel and asks all fifteen providers again, so whether
  // dependencies are shared between calls depends only on how those providers are scoped.
  @Override
  public HomeViewModel get() {
    // The constructor runs first with the nine constructor values, so the six setters below act on
    // a fully built object; for example, the AuthRepository value is requested only after
    // HomeViewModel's constructor has returned.
    HomeViewModel instance = newInstance(contextProvider.get(), physicalCardCoreRepositoryProvider.get(), getCreditBannerUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), singularAnalitycsEventUseCaseProvider.get(), defaultAnalyticsBundleUseCaseProvider.get(), getPaymentNotificationUseCaseProvider.get(), getCustomerIndexUseCaseProvider.get(), analyticsManagerProvider.get());
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // These four setters go through AccountManagerBaseViewModel_MembersInjector and the two above
    // go through AuthViewModel_MembersInjector; HomeViewModel_MembersInjector.injectMembers makes
    // the same six calls in the same order.
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    return instance;
  }

  // Static entry point whose parameters follow the constructor's positional order; it adds nothing
  // beyond calling new.
  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PhysicalCardCoreRepository> physicalCardCoreRepositoryProvider,
      Provider<GetCreditBannerUseCase> getCreditBannerUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<GetPaymentNotificationUseCase> getPaymentNotificationUseCaseProvider,
      Provider<GetCustomerIndexUseCase> getCustomerIndexUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new HomeViewModel_Factory(contextProvider, physicalCardCoreRepositoryProvider, getCreditBannerUseCaseProvider, sendAnalyticsEventUseCaseProvider, singularAnalitycsEventUseCaseProvider, defaultAnalyticsBundleUseCaseProvider, getPaymentNotificationUseCaseProvider, getCustomerIndexUseCaseProvider, analyticsManagerProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  // Calls the HomeViewModel constructor with the nine values only and runs none of the six
  // setters, so an instance made here alone lacks the AuthRepository, both customer index
  // repositories, FindOpmActivationRepository, GetCustomerStatusUseCase and AppConfiguration
  // values that get() adds.
  public static HomeViewModel newInstance(Context context,
      PhysicalCardCoreRepository physicalCardCoreRepository,
      GetCreditBannerUseCase getCreditBannerUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      SingularAnalitycsEventUseCase singularAnalitycsEventUseCase,
      BuildDefaultAnalyticsBundleUseCase defaultAnalyticsBundleUseCase,
      GetPaymentNotificationUseCase getPaymentNotificationUseCase,
      GetCustomerIndexUseCase getCustomerIndexUseCase, AnalyticsManager analyticsManager) {
    return new HomeViewModel(context, physicalCardCoreRepository, getCreditBannerUseCase, sendAnalyticsEventUseCase, singularAnalitycsEventUseCase, defaultAnalyticsBundleUseCase, getPaymentNotificationUseCase, getCustomerIndexUseCase, analyticsManager);
  }
}
