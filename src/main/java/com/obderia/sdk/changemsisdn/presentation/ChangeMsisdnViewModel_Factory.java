/*
 * Builds ChangeMsisdnViewModel objects in two stages from nine providers. Seven values go to the
 * constructor in a fixed order. Then an AuthRepository and a second CustomerIndexRepository are
 * passed to the AuthViewModel_MembersInjector helper on the finished object. get() runs both
 * stages each time it is called, while newInstance runs only the first. create and the constructor
 * only record the providers, so no dependency is resolved until get().
 */
package com.obderia.sdk.changemsisdn.presentation;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.changeMsisdn.repository.ChangeMsisdnRepository;
import com.obderia.sdk.core_banking.features.changeMsisdn.repository.TurnOffN2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeMsisdnViewModel_Factory implements Factory<ChangeMsisdnViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ChangeMsisdnRepository> changeMsisdnRepositoryProvider;

  private final Provider<TurnOffN2Repository> turnOffN2RepositoryProvider;

  /**
   * Supplies the constructor's CustomerIndexRepository; coreCustomerIndexRepositoryProvider below
   * is a separate provider for the injected member, so the two may yield the same object or
   * different ones depending on how each is bound.
   */
  private final Provider<CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  /**
   * Parameter order matters here: the two CustomerIndexRepository providers share a type, so
   * swapping them still compiles but sends each value to the other destination.
   */
  public ChangeMsisdnViewModel_Factory(Provider<Context> contextProvider,
      Provider<ChangeMsisdnRepository> changeMsisdnRepositoryProvider,
      Provider<TurnOffN2Repository> turnOffN2RepositoryProvider,
      Provider<CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.changeMsisdnRepositoryProvider = changeMsisdnRepositoryProvider;
    this.turnOffN2RepositoryProvider = turnOffN2RepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.defaultAnalyticsBundleUseCaseProvider = defaultAnalyticsBundleUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public ChangeMsisdnViewModel get() {
    // Argument order must match the ChangeMsisdnViewModel constructor. All seven providers are
    // queried before the object is created, so if any of them throws, no instance is built.
    ChangeMsisdnViewModel instance = newInstance(contextProvider.get(), changeMsisdnRepositoryProvider.get(), turnOffN2RepositoryProvider.get(), customerIndexRepositoryProvider.get(), sendAnalyticsEventUseCaseProvider.get(), defaultAnalyticsBundleUseCaseProvider.get(), appConfigurationProvider.get());
    // Member injection follows construction because it needs the instance, so these two values are
    // not yet set while the constructor body runs.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static ChangeMsisdnViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ChangeMsisdnRepository> changeMsisdnRepositoryProvider,
      Provider<TurnOffN2Repository> turnOffN2RepositoryProvider,
      Provider<CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new ChangeMsisdnViewModel_Factory(contextProvider, changeMsisdnRepositoryProvider, turnOffN2RepositoryProvider, customerIndexRepositoryProvider, sendAnalyticsEventUseCaseProvider, defaultAnalyticsBundleUseCaseProvider, appConfigurationProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Produces an object without the AuthRepository and core CustomerIndexRepository members;
   * callers that use it directly must run ChangeMsisdnViewModel_MembersInjector afterwards.
   */
  public static ChangeMsisdnViewModel newInstance(Context context,
      ChangeMsisdnRepository changeMsisdnRepository, TurnOffN2Repository turnOffN2Repository,
      CustomerIndexRepository customerIndexRepository,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      BuildDefaultAnalyticsBundleUseCase defaultAnalyticsBundleUseCase,
      AppConfiguration appConfiguration) {
    return new ChangeMsisdnViewModel(context, changeMsisdnRepository, turnOffN2Repository, customerIndexRepository, sendAnalyticsEventUseCase, defaultAnalyticsBundleUseCase, appConfiguration);
  }
}
