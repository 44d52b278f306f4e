/*
 * Builds ConfirmDataCreditViewModel objects for Dagger from 25 stored providers. get() asks every
 * provider for one value and passes the first 18 to the view model's constructor through
 * newInstance. It then sets the other seven through static injector helpers: two from
 * AuthViewModel_MembersInjector, four from AccountManagerBaseViewModel_MembersInjector and one
 * from ConfirmDataCreditViewModel_MembersInjector. Those seven are set only after the constructor
 * returns, so the constructor cannot rely on them. Building the factory resolves nothing; each
 * get() call resolves every dependency again and returns a new view model.
 */
package com.zensavan.claro.pay.servicespay.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetCreditInformationUrls;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.zensavan.claro.pay.servicespay.domain.CalculateCommissionUseCase;
import com.zensavan.claro.pay.servicespay.domain.GetCreditAmountStepUseCase;
import com.zensavan.claro.pay.servicespay.domain.GetCreditConditionsUseCase;
import com.zensavan.claro.pay.servicespay.domain.GetCreditContractUseCase;
import com.zensavan.claro.pay.servicespay.domain.GetCreditPaymentLimitUseCase;
import com.zensavan.claro.pay.servicespay.domain.GetFirstCreditPaymentUseCase;
import com.zensavan.claro.pay.servicespay.domain.GetPaymentMethodsUseCase;
import com.zensavan.claro.pay.servicespay.domain.PayServiceUseCase;
import com.zensavan.claro.pay.servicespay.domain.PayServiceWithN2UseCase;
import com.zensavan.claro.pay.servicespay.domain.SendCreditTransactionalEventUseCase;
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.domain.cards.GetPaymentMethodTypeUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core.utils.PromoTicketManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps only providers and holds no view model between calls, so each get() produces a
 * separate instance.
 */
public final class ConfirmDataCreditViewModel_Factory implements Factory<ConfirmDataCreditViewModel> {
  /**
   * The 18 providers from here through stateProvider supply constructor arguments, in the same
   * order as the view model constructor's parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetCreditPaymentLimitUseCase> getCreditPaymentLimitUseCaseProvider;

  private final Provider<GetCreditAmountStepUseCase> getCreditAmountStepUseCaseProvider;

  private final Provider<GetCreditConditionsUseCase> getCreditConditionsUseCaseProvider;

  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<CalculateCommissionUseCase> calculateCommissionUseCaseProvider;

  private final Provider<GetFirstCreditPaymentUseCase> getFirstCreditPaymentUseCaseProvider;

  private final Provider<PayServiceUseCase> payServiceUseCaseProvider;

  private final Provider<PayServiceWithN2UseCase> payServiceWithN2UseCaseProvider;

  private final Provider<GetCreditInformationUrls> getCreditInformationUrlsProvider;

  private final Provider<GetCreditContractUseCase> getCreditContractUseCaseProvider;

  private final Provider<PromoTicketManager> promoTicketManagerProvider;

  private final Provider<GetPaymentMethodTypeUseCase> getPaymentMethodTypeProvider;

  private final Provider<SendCreditTransactionalEventUseCase> sendCreditTransactionalEventProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider;

  private final Provider<GetCalriFenLogoImageUseCase> getCalriFenLogoImageUseCaseProvider;

  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  /**
   * The SavedStateHandle is the last of the 18 constructor arguments, and newInstance takes it in
   * final position.
   */
  private final Provider<SavedStateHandle> stateProvider;

  /**
   * From here on, the seven providers feed member injection after construction, not the
   * constructor. The same seven appear in ConfirmDataCreditViewModel_MembersInjector in the same
   * order.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The core-package CustomerIndexRepository, handed to AuthViewModel_MembersInjector. It is a
   * different type from the signin repository further down.
   */
  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * Fully qualified because its simple name clashes with the imported core
   * CustomerIndexRepository. This one goes to
   * AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * The only member dependency set through this view model's own injector; the other six are set
   * by helpers from other packages.
   */
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  /**
   * Only stores the providers and calls get() on none of them, so no dependency is requested until
   * this factory's get() runs.
   */
  public ConfirmDataCreditViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetCreditPaymentLimitUseCase> getCreditPaymentLimitUseCaseProvider,
      Provider<GetCreditAmountStepUseCase> getCreditAmountStepUseCaseProvider,
      Provider<GetCreditConditionsUseCase> getCreditConditionsUseCaseProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<CalculateCommissionUseCase> calculateCommissionUseCaseProvider,
      Provider<GetFirstCreditPaymentUseCase> getFirstCreditPaymentUseCaseProvider,
      Provider<PayServiceUseCase> payServiceUseCaseProvider,
      Provider<PayServiceWithN2UseCase> payServiceWithN2UseCaseProvider,
      Provider<GetCreditInformationUrls> getCreditInformationUrlsProvider,
      Provider<GetCreditContractUseCase> getCreditContractUseCaseProvider,
      Provider<PromoTicketManager> promoTicketManagerProvider,
      Provider<GetPaymentMethodTypeUseCase> getPaymentMethodTypeProvider,
      Provider<SendCreditTransactionalEventUseCase> sendCreditTransactionalEventProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<GetCalriFenLogoImageUseCase> getCalriFenLogoImageUseCaseProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<SavedStateHandle> stateProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    // Each field keeps its provider for the factory's whole life, and every later get() call reads
    // from it again.
    this.contextProvider = contextProvider;
    this.getCreditPaymentLimitUseCaseProvider = getCreditPaymentLimitUseCaseProvider;
    this.getCreditAmountStepUseCaseProvider = getCreditAmountStepUseCaseProvider;
    this.getCreditConditionsUseCaseProvider = getCreditConditionsUseCaseProvider;
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.calculateCommissionUseCaseProvider = calculateCommissionUseCaseProvider;
    this.getFirstCreditPaymentUseCaseProvider = getFirstCreditPaymentUseCaseProvider;
    this.payServiceUseCaseProvider = payServiceUseCaseProvider;
    this.payServiceWithN2UseCaseProvider = payServiceWithN2UseCaseProvider;
    this.getCreditInformationUrlsProvider = getCreditInformationUrlsProvider;
    this.getCreditContractUseCaseProvider = getCreditContractUseCaseProvider;
    this.promoTicketManagerProvider = promoTicketManagerProvider;
    this.getPaymentMethodTypeProvider = getPaymentMethodTypeProvider;
    this.sendCreditTransactionalEventProvider = sendCreditTransactionalEventProvider;
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
    this.getCalriFenLogoImageUseCaseProvider = getCalriFenLogoImageUseCaseProvider;
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
    this.stateProvider = stateProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  @Override
  public ConfirmDataCreditViewModel get() {
    // Constructor dependencies are requested left to right in parameter order. If a provider
    // throws, the build stops before any view model exists and before any member injection.
    ConfirmDataCreditViewModel instance = newInstance(contextProvider.get(), getCreditPaymentLimitUseCaseProvider.get(), getCreditAmountStepUseCaseProvider.get(), getCreditConditionsUseCaseProvider.get(), getPaymentMethodsUseCaseProvider.get(), calculateCommissionUseCaseProvider.get(), getFirstCreditPaymentUseCaseProvider.get(), payServiceUseCaseProvider.get(), payServiceWithN2UseCaseProvider.get(), getCreditInformationUrlsProvider.get(), getCreditContractUseCaseProvider.get(), promoTicketManagerProvider.get(), getPaymentMethodTypeProvider.get(), sendCreditTransactionalEventProvider.get(), buildDefaultAnalyticsBundleProvider.get(), getCalriFenLogoImageUseCaseProvider.get(), getAppMessagingUseCaseProvider.get(), stateProvider.get());
    // Member injection starts only once the instance exists. These two calls set the auth and core
    // customer-index repositories through the AuthViewModel helpers.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // Next come the four account-manager dependencies, including the signin
    // CustomerIndexRepository, which is a different type from the one injected just above.
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    // The view model's own field is set last, so all seven injected members have been assigned by
    // the time the instance is returned.
    ConfirmDataCreditViewModel_MembersInjector.injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    // The instance is returned fully constructed and injected; the factory keeps no reference to
    // it.
    return instance;
  }

  /**
   * Static entry point that takes the same 25 providers in the same order as the constructor and
   * only wraps them in a new factory.
   */
  public static ConfirmDataCreditViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetCreditPaymentLimitUseCase> getCreditPaymentLimitUseCaseProvider,
      Provider<GetCreditAmountStepUseCase> getCreditAmountStepUseCaseProvider,
      Provider<GetCreditConditionsUseCase> getCreditConditionsUseCaseProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<CalculateCommissionUseCase> calculateCommissionUseCaseProvider,
      Provider<GetFirstCreditPaymentUseCase> getFirstCreditPaymentUseCaseProvider,
      Provider<PayServiceUseCase> payServiceUseCaseProvider,
      Provider<PayServiceWithN2UseCase> payServiceWithN2UseCaseProvider,
      Provider<GetCreditInformationUrls> getCreditInformationUrlsProvider,
      Provider<GetCreditContractUseCase> getCreditContractUseCaseProvider,
      Provider<PromoTicketManager> promoTicketManagerProvider,
      Provider<GetPaymentMethodTypeUseCase> getPaymentMethodTypeProvider,
      Provider<SendCreditTransactionalEventUseCase> sendCreditTransactionalEventProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<GetCalriFenLogoImageUseCase> getCalriFenLogoImageUseCaseProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<SavedStateHandle> stateProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new ConfirmDataCreditViewModel_Factory(contextProvider, getCreditPaymentLimitUseCaseProvider, getCreditAmountStepUseCaseProvider, getCreditConditionsUseCaseProvider, getPaymentMethodsUseCaseProvider, calculateCommissionUseCaseProvider, getFirstCreditPaymentUseCaseProvider, payServiceUseCaseProvider, payServiceWithN2UseCaseProvider, getCreditInformationUrlsProvider, getCreditContractUseCaseProvider, promoTicketManagerProvider, getPaymentMethodTypeProvider, sendCreditTransactionalEventProvider, buildDefaultAnalyticsBundleProvider, getCalriFenLogoImageUseCaseProvider, getAppMessagingUseCaseProvider, stateProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider, sendAnalyticsEventUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved and skips the seven member
   * injections. The caller must run ConfirmDataCreditViewModel_MembersInjector or the matching
   * static helpers itself if those members are needed.
   */
  public static ConfirmDataCreditViewModel newInstance(Context context,
      GetCreditPaymentLimitUseCase getCreditPaymentLimitUseCase,
      GetCreditAmountStepUseCase getCreditAmountStepUseCase,
      GetCreditConditionsUseCase getCreditConditionsUseCase,
      GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      CalculateCommissionUseCase calculateCommissionUseCase,
      GetFirstCreditPaymentUseCase getFirstCreditPaymentUseCase,
      PayServiceUseCase payServiceUseCase, PayServiceWithN2UseCase payServiceWithN2UseCase,
      GetCreditInformationUrls getCreditInformationUrls,
      GetCreditContractUseCase getCreditContractUseCase, PromoTicketManager promoTicketManager,
      GetPaymentMethodTypeUseCase getPaymentMethodTypeUseCase,
      SendCreditTransactionalEventUseCase sendCreditTransactionalEventUseCase,
      BuildDefaultAnalyticsBundleUseCase buildDefaultAnalyticsBundleUseCase,
      GetCalriFenLogoImageUseCase getCalriFenLogoImageUseCase,
      GetAppMessagingUseCase getAppMessagingUseCase, SavedStateHandle state) {
    // Argument order must match ConfirmDataCreditViewModel's constructor exactly; this call passes
    // each value straight through with no checks.
    return new ConfirmDataCreditViewModel(context, getCreditPaymentLimitUseCase, getCreditAmountStepUseCase, getCreditConditionsUseCase, getPaymentMethodsUseCase, calculateCommissionUseCase, getFirstCreditPaymentUseCase, payServiceUseCase, payServiceWithN2UseCase, getCreditInformationUrls, getCreditContractUseCase, promoTicketManager, getPaymentMethodTypeUseCase, sendCreditTransactionalEventUseCase, buildDefaultAnalyticsBundleUseCase, getCalriFenLogoImageUseCase, getAppMessagingUseCase, state);
  }
}
