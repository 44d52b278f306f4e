/*
 * Builds a fully wired PayServicesViewModel on each get() call in two stages: eight dependencies
 * go through the constructor via newInstance, then seven more are set as fields through the
 * injectors for AuthViewModel, AccountManagerBaseViewModel and PayServicesViewModel itself. Each
 * dependency comes from its own Provider held in a final field. Providers are read only inside
 * get(), so every call asks each provider again, and whether a new object comes back depends on
 * that provider's scope. The constructor and create() only store the fifteen providers. Field
 * injection runs after construction, so those seven fields are not set by this code while the
 * PayServicesViewModel constructor runs.
 */
package com.zensavan.claro.pay.servicespay.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.zensavan.claro.pay.tnc.data.repository.TncDataRepository;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase;
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity;
import com.obderia.sdk.core_banking.features.advacement.repository.AdvacementRepository;
import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepository;
import com.obderia.sdk.core_banking.features.low_balance.repository.LowBalanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the component can call get() whenever a PayServicesViewModel is
 * needed; nothing is cached here, so each get() builds a separate instance.
 */
public final class PayServicesViewModel_Factory implements Factory<PayServicesViewModel> {
  /**
   * Providers for the eight constructor arguments come first; the rest, from
   * authRepositoryProvider on, feed field injection after the object exists.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetOtpRepository> getOtpRepositoryProvider;

  private final Provider<TncDataRepository> tncRepositoryProvider;

  private final Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider;

  private final Provider<LowBalanceRepository> lowBalanceRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AdvacementRepository> advacementRepositoryProvider;

  private final Provider<ZaldedexSecurity> zaldedexSecurityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * Holds the sign-in package's CustomerIndexRepository, a different type from the core one above
   * despite the shared simple name; it goes to AccountManagerBaseViewModel's injector, not
   * AuthViewModel's.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider2;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  /**
   * Stores providers without calling them, so no dependency is resolved until get(); no null
   * checks are made, and a null provider only fails when get() reaches it.
   */
  public PayServicesViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetOtpRepository> getOtpRepositoryProvider,
      Provider<TncDataRepository> tncRepositoryProvider,
      Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider,
      Provider<LowBalanceRepository> lowBalanceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdvacementRepository> advacementRepositoryProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider2,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getOtpRepositoryProvider = getOtpRepositoryProvider;
    this.tncRepositoryProvider = tncRepositoryProvider;
    this.registerLastTransactionUseCaseProvider = registerLastTransactionUseCaseProvider;
    this.lowBalanceRepositoryProvider = lowBalanceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.advacementRepositoryProvider = advacementRepositoryProvider;
    this.zaldedexSecurityProvider = zaldedexSecurityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider2 = customerIndexRepositoryProvider2;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  @Override
  public PayServicesViewModel get() {
    // Provider get() calls are evaluated left to right in argument order, and the eight values
    // must line up positionally with newInstance's parameters, which are the constructor's.
    PayServicesViewModel instance = newInstance(contextProvider.get(), getOtpRepositoryProvider.get(), tncRepositoryProvider.get(), registerLastTransactionUseCaseProvider.get(), lowBalanceRepositoryProvider.get(), savedStateHandleProvider.get(), advacementRepositoryProvider.get(), zaldedexSecurityProvider.get());
    // AuthViewModel's injector runs first, then AccountManagerBaseViewModel's four setters, then
    // the class's own analytics use case; none of these values exist during the constructor, so
    // code there must not read them.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider2.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    // Same final step that PayServicesViewModel_MembersInjector.injectMembers performs, done here
    // directly so construction and injection finish in one call.
    PayServicesViewModel_MembersInjector.injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry that callers use instead of the constructor; it does no work beyond wrapping the
   * fifteen providers in a new factory.
   */
  public static PayServicesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetOtpRepository> getOtpRepositoryProvider,
      Provider<TncDataRepository> tncRepositoryProvider,
      Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider,
      Provider<LowBalanceRepository> lowBalanceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdvacementRepository> advacementRepositoryProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider2,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new PayServicesViewModel_Factory(contextProvider, getOtpRepositoryProvider, tncRepositoryProvider, registerLastTransactionUseCaseProvider, lowBalanceRepositoryProvider, savedStateHandleProvider, advacementRepositoryProvider, zaldedexSecurityProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider2, getCustomerStatusUseCaseProvider, appConfigurationProvider, sendAnalyticsEventUseCaseProvider);
  }

  /**
   * Builds the object from the constructor arguments only and skips field injection, so a caller
   * using this method alone gets an instance on which none of the seven injected fields have been
   * set by this code.
   */
  public static PayServicesViewModel newInstance(Context context,
      GetOtpRepository getOtpRepository, TncDataRepository tncRepository,
      RegisterLastTransactionUseCase registerLastTransactionUseCase,
      LowBalanceRepository lowBalanceRepository, SavedStateHandle savedStateHandle,
      AdvacementRepository advacementRepository, ZaldedexSecurity zaldedexSecurity) {
    return new PayServicesViewModel(context, getOtpRepository, tncRepository, registerLastTransactionUseCase, lowBalanceRepository, savedStateHandle, advacementRepository, zaldedexSecurity);
  }
}
