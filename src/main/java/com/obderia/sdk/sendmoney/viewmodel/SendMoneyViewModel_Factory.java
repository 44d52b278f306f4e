/*
 * Creates SendMoneyViewModel objects for Dagger in two stages: eight providers feed the
 * constructor, and two more supply fields set afterwards through AuthViewModel_MembersInjector.
 * create() stores all ten providers, get() resolves them and returns the finished view model, and
 * newInstance() does only the constructor stage. SendMoneyViewModel_MembersInjector performs the
 * same second stage on its own.
 */
package com.obderia.sdk.sendmoney.viewmodel;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.contacts.ContactsRepositorySdk;
import com.obderia.sdk.core.monitor_logs.SdkCpDelegateMonitorLogEvent;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase;
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro;
import com.obderia.sdk.core_banking.features.sendmoney.repository.SendMoneyRepository;
import com.obderia.sdk.sendmoney.repository.TransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMoneyViewModel_Factory implements Factory<SendMoneyViewModel> {
  /**
   * The first eight providers, up to appConfigurationProvider, match the constructor parameters
   * one-to-one in declaration order; the last two are used only after construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TransferRepository> repositoryProvider;

  private final Provider<SendMoneyRepository> sendMoneyRepositoryProvider;

  private final Provider<SdkCpDelegateMonitorLogEvent> sdkCpDelegateMonitorLogEventProvider;

  private final Provider<ContactsRepositorySdk> contactsRepositoryProvider;

  private final Provider<PreferencesClaro> preferencesClaroProvider;

  private final Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * These two values are resolved only after the view model exists, so the constructor runs before
   * either repository is assigned and cannot rely on them.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public SendMoneyViewModel_Factory(Provider<Context> contextProvider,
      Provider<TransferRepository> repositoryProvider,
      Provider<SendMoneyRepository> sendMoneyRepositoryProvider,
      Provider<SdkCpDelegateMonitorLogEvent> sdkCpDelegateMonitorLogEventProvider,
      Provider<ContactsRepositorySdk> contactsRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.sendMoneyRepositoryProvider = sendMoneyRepositoryProvider;
    this.sdkCpDelegateMonitorLogEventProvider = sdkCpDelegateMonitorLogEventProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.preferencesClaroProvider = preferencesClaroProvider;
    this.registerLastTransactionUseCaseProvider = registerLastTransactionUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public SendMoneyViewModel get() {
    // Each provider is asked once per call, left to right. Two get() calls therefore build two
    // separate view models and request every dependency twice.
    SendMoneyViewModel instance = newInstance(contextProvider.get(), repositoryProvider.get(), sendMoneyRepositoryProvider.get(), sdkCpDelegateMonitorLogEventProvider.get(), contactsRepositoryProvider.get(), preferencesClaroProvider.get(), registerLastTransactionUseCaseProvider.get(), appConfigurationProvider.get());
    // Field injection has to follow construction; a view model from newInstance() alone lacks
    // these two values until something injects them.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static SendMoneyViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TransferRepository> repositoryProvider,
      Provider<SendMoneyRepository> sendMoneyRepositoryProvider,
      Provider<SdkCpDelegateMonitorLogEvent> sdkCpDelegateMonitorLogEventProvider,
      Provider<ContactsRepositorySdk> contactsRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    // Only stores the providers; no dependency is resolved until get() runs, so create() can be
    // called before any of them is available.
    return new SendMoneyViewModel_Factory(contextProvider, repositoryProvider, sendMoneyRepositoryProvider, sdkCpDelegateMonitorLogEventProvider, contactsRepositoryProvider, preferencesClaroProvider, registerLastTransactionUseCaseProvider, appConfigurationProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Constructor stage only: no provider is involved, and the two repository fields are left for a
   * later injection step.
   */
  public static SendMoneyViewModel newInstance(Context context, TransferRepository repository,
      SendMoneyRepository sendMoneyRepository,
      SdkCpDelegateMonitorLogEvent sdkCpDelegateMonitorLogEvent,
      ContactsRepositorySdk contactsRepository, PreferencesClaro preferencesClaro,
      RegisterLastTransactionUseCase registerLastTransactionUseCase,
      AppConfiguration appConfiguration) {
    return new SendMoneyViewModel(context, repository, sendMoneyRepository, sdkCpDelegateMonitorLogEvent, contactsRepository, preferencesClaro, registerLastTransactionUseCase, appConfiguration);
  }
}
