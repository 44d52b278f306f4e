/*
 * Assembles a MainViewModel from eighteen providers in two stages. Twelve values go into its
 * constructor through newInstance, and six more are written into the finished object as members.
 * Two of those members go through AuthViewModel_MembersInjector and four through
 * AccountManagerBaseViewModel_MembersInjector, matching MainViewModel_MembersInjector in set and
 * order. The constructor and create() take the providers in field-declaration order, and no
 * provider is called before get().
 */
package com.zensavan.claro.pay.ui.viewmodel;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.zensavan.claro.pay.domain.SetTncUseCase;
import com.zensavan.claro.pay.tnc.data.repository.TncDataRepository;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity;
import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepository;
import com.obderia.sdk.core_banking.features.catappsync.repository.CatAppSyncRepository;
import com.obderia.sdk.core_banking.features.low_balance.repository.LowBalanceRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // The providers from here down to zaldedexSecurityProvider are the twelve constructor
  // dependencies, declared in the same order as newInstance's parameters.
  private final Provider<Context> contextProvider;

  private final Provider<SignInRepository> signInRepositoryProvider;

  private final Provider<AccountInfoRepository> accountInfoRepositoryProvider;

  private final Provider<CatAppSyncRepository> catAppSyncRepositoryProvider;

  private final Provider<TncRepository> tncRepositoryProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TncDataRepository> tncDataRepositoryProvider;

  private final Provider<SetTncUseCase> setTncUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider;

  private final Provider<LowBalanceRepository> lowBalanceRepositoryProvider;

  private final Provider<ZaldedexSecurity> zaldedexSecurityProvider;

  // The six providers from here on feed member injection only, so their values never reach
  // MainViewModel's constructor.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  // Fully qualified because its simple name clashes with the imported core
  // CustomerIndexRepository. The two are distinct types and are set through different injector
  // helpers.
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AccountInfoRepository> accountInfoRepositoryProvider,
      Provider<CatAppSyncRepository> catAppSyncRepositoryProvider,
      Provider<TncRepository> tncRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TncDataRepository> tncDataRepositoryProvider,
      Provider<SetTncUseCase> setTncUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<LowBalanceRepository> lowBalanceRepositoryProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    this.contextProvider = contextProvider;
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.accountInfoRepositoryProvider = accountInfoRepositoryProvider;
    this.catAppSyncRepositoryProvider = catAppSyncRepositoryProvider;
    this.tncRepositoryProvider = tncRepositoryProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.tncDataRepositoryProvider = tncDataRepositoryProvider;
    this.setTncUseCaseProvider = setTncUseCaseProvider;
    this.defaultAnalyticsBundleUseCaseProvider = defaultAnalyticsBundleUseCaseProvider;
    this.lowBalanceRepositoryProvider = lowBalanceRepositoryProvider;
    this.zaldedexSecurityProvider = zaldedexSecurityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are matched by position. For example, the eighth value comes from
    // tncDataRepositoryProvider and fills newInstance's tncDataRepository parameter, so this list
    // must stay aligned with that signature.
    MainViewModel instance = newInstance(contextProvider.get(), signInRepositoryProvider.get(), accountInfoRepositoryProvider.get(), catAppSyncRepositoryProvider.get(), tncRepositoryProvider.get(), sendAnalyticsEventUseCaseProvider.get(), analyticsManagerProvider.get(), tncDataRepositoryProvider.get(), setTncUseCaseProvider.get(), defaultAnalyticsBundleUseCaseProvider.get(), lowBalanceRepositoryProvider.get(), zaldedexSecurityProvider.get());
    // Runs only after the constructor has returned, so code in MainViewModel's constructor would
    // find these six members not yet set.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // These four go through AccountManagerBaseViewModel_MembersInjector while the two above use
    // AuthViewModel_MembersInjector. MainViewModel is therefore accepted as the target by both
    // helpers.
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    // Each get() makes eighteen provider calls: twelve for the constructor and six for members.
    return instance;
  }

  // Equivalent to calling the constructor with the same eighteen providers in the same order.
  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AccountInfoRepository> accountInfoRepositoryProvider,
      Provider<CatAppSyncRepository> catAppSyncRepositoryProvider,
      Provider<TncRepository> tncRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TncDataRepository> tncDataRepositoryProvider,
      Provider<SetTncUseCase> setTncUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<LowBalanceRepository> lowBalanceRepositoryProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new MainViewModel_Factory(contextProvider, signInRepositoryProvider, accountInfoRepositoryProvider, catAppSyncRepositoryProvider, tncRepositoryProvider, sendAnalyticsEventUseCaseProvider, analyticsManagerProvider, tncDataRepositoryProvider, setTncUseCaseProvider, defaultAnalyticsBundleUseCaseProvider, lowBalanceRepositoryProvider, zaldedexSecurityProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  // Builds the object from already resolved values; the six member dependencies are not set by
  // this method.
  public static MainViewModel newInstance(Context context, SignInRepository signInRepository,
      AccountInfoRepository accountInfoRepository, CatAppSyncRepository catAppSyncRepository,
      TncRepository tncRepository, SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      AnalyticsManager analyticsManager, TncDataRepository tncDataRepository,
      SetTncUseCase setTncUseCase, BuildDefaultAnalyticsBundleUseCase defaultAnalyticsBundleUseCase,
      LowBalanceRepository lowBalanceRepository, ZaldedexSecurity zaldedexSecurity) {
    return new MainViewModel(context, signInRepository, accountInfoRepository, catAppSyncRepository, tncRepository, sendAnalyticsEventUseCase, analyticsManager, tncDataRepository, setTncUseCase, defaultAnalyticsBundleUseCase, lowBalanceRepository, zaldedexSecurity);
  }
}
