/*
 * Builds InvitationViewModel instances in two phases: the constructor takes a Context, an
 * analytics event sender and an analytics bundle builder, then six fields declared on base view
 * models are filled through their own injectors. Nine providers are stored at creation, and each
 * get() call draws one value from every provider, so each call yields a new view model. Three
 * providers feed the constructor. Two feed the AuthViewModel fields, and four feed the
 * AccountManagerBaseViewModel fields. Because the fields are set only after construction,
 * InvitationViewModel's constructor cannot rely on the six injected repositories, use cases or
 * configuration.
 */
package com.zensavan.claro.pay.invite.ui.viewmodels;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers ask for a view model through get() without knowing the
 * construction steps.
 */
public final class InvitationViewModel_Factory implements Factory<InvitationViewModel> {
  /**
   * Supplies the Context passed to the view model's constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  /**
   * Supplies the analytics bundle builder, the third constructor argument.
   */
  private final Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider;

  /**
   * Feeds AuthViewModel's injectAuthRepository after construction, not the constructor.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Supplies the core-package CustomerIndexRepository, which goes to AuthViewModel's
   * injectCoreCustomerIndexRepository.
   */
  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * Supplies the sign-in-package CustomerIndexRepository, a different type from the core one
   * above, which goes to AccountManagerBaseViewModel's injectCustomerIndexRepository.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Only stores the nine providers. No dependency is requested until get() runs.
   */
  public InvitationViewModel_Factory(Provider<Context> contextProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.defaultAnalyticsBundleUseCaseProvider = defaultAnalyticsBundleUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public InvitationViewModel get() {
    // Creates the instance first, because the field injections below need an existing object to
    // write into.
    InvitationViewModel instance = newInstance(contextProvider.get(), sendAnalyticsEventUseCaseProvider.get(), defaultAnalyticsBundleUseCaseProvider.get());
    // The next two calls set the fields declared on AuthViewModel, using the core repositories.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // The next four calls set the fields declared on AccountManagerBaseViewModel, including the
    // sign-in CustomerIndexRepository and the AppConfiguration.
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same nine providers in a new factory. The argument order
   * must match the constructor's.
   */
  public static InvitationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new InvitationViewModel_Factory(contextProvider, sendAnalyticsEventUseCaseProvider, defaultAnalyticsBundleUseCaseProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  /**
   * Runs only the constructor phase. A view model built here alone has none of the six base-class
   * fields set until InvitationViewModel_MembersInjector or equivalent calls fill them.
   */
  public static InvitationViewModel newInstance(Context context,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      BuildDefaultAnalyticsBundleUseCase defaultAnalyticsBundleUseCase) {
    return new InvitationViewModel(context, sendAnalyticsEventUseCase, defaultAnalyticsBundleUseCase);
  }
}
