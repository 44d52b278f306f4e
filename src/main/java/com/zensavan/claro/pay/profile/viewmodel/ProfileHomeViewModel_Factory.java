/*
 * Builds ProfileHomeViewModel objects in two phases: seven dependencies go to the constructor,
 * then six more are written through the AuthViewModel and AccountManagerBaseViewModel member
 * injectors. The factory holds thirteen providers, one per dependency, and asks each of them again
 * on every get(). create() is the static entry point that wires the providers in, while
 * newInstance() performs only the constructor phase, so a caller using it alone gets an object
 * whose six member dependencies are not yet injected.
 */
package com.zensavan.claro.pay.profile.viewmodel;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository;
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_MembersInjector;
import com.zensavan.claro.pay.claro_core.signin.GetCustomerIndexUseCase;
import com.zensavan.claro.pay.profile.utils.ProfileSaveButtonValidation;
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHomeViewModel_Factory implements Factory<ProfileHomeViewModel> {
  /**
   * Constructor dependencies start here: this and the next six providers feed newInstance in
   * declaration order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetCustomerIndexUseCase> getCustomerIndexUseCaseProvider;

  private final Provider<ProfileSaveButtonValidation> profileSaveButtonValidationProvider;

  private final Provider<AppPreferenceRepository> preferencesProvider;

  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider;

  /**
   * This and the remaining five providers feed the member phase after construction, not the
   * constructor.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider;

  /**
   * Fully qualified because the imported CustomerIndexRepository already holds the simple name; it
   * is a different type from the one at coreCustomerIndexRepositoryProvider, so the two must not
   * be swapped.
   */
  private final Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Only stores the providers; no provider is called until get().
   */
  public ProfileHomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetCustomerIndexUseCase> getCustomerIndexUseCaseProvider,
      Provider<ProfileSaveButtonValidation> profileSaveButtonValidationProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.getCustomerIndexUseCaseProvider = getCustomerIndexUseCaseProvider;
    this.profileSaveButtonValidationProvider = profileSaveButtonValidationProvider;
    this.preferencesProvider = preferencesProvider;
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.findOpmActivationRepositoryProvider = findOpmActivationRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.getCustomerStatusUseCaseProvider = getCustomerStatusUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ProfileHomeViewModel get() {
    // Constructor phase: each of the seven providers is asked once per get(), so whether two view
    // models share a dependency depends on that provider, not on this factory.
    ProfileHomeViewModel instance = newInstance(contextProvider.get(), getCustomerIndexUseCaseProvider.get(), profileSaveButtonValidationProvider.get(), preferencesProvider.get(), getAppMessagingUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), buildDefaultAnalyticsBundleProvider.get());
    // Member phase, run only after the constructor returns, so code in the constructor cannot yet
    // see these six values.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // These four setters come from the account-manager base injector and the two above from the
    // auth injector; together they match ProfileHomeViewModel_MembersInjector.injectMembers one
    // for one.
    AccountManagerBaseViewModel_MembersInjector.injectFindOpmActivationRepository(instance, findOpmActivationRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectCustomerIndexRepository(instance, customerIndexRepositoryProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectGetCustomerStatusUseCase(instance, getCustomerStatusUseCaseProvider.get());
    AccountManagerBaseViewModel_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    // Returned only after all six member writes, so a caller of get() receives a fully injected
    // object.
    return instance;
  }

  /**
   * Takes the same thirteen providers in constructor order; the two customer index providers sit
   * at positions nine and eleven with different types, so mixing them up fails to compile.
   */
  public static ProfileHomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetCustomerIndexUseCase> getCustomerIndexUseCaseProvider,
      Provider<ProfileSaveButtonValidation> profileSaveButtonValidationProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<FindOpmActivationRepository> findOpmActivationRepositoryProvider,
      Provider<com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    // Passes the providers through unchanged; nothing is resolved here.
    return new ProfileHomeViewModel_Factory(contextProvider, getCustomerIndexUseCaseProvider, profileSaveButtonValidationProvider, preferencesProvider, getAppMessagingUseCaseProvider, sendAnalyticsEventUseCaseProvider, buildDefaultAnalyticsBundleProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, findOpmActivationRepositoryProvider, customerIndexRepositoryProvider, getCustomerStatusUseCaseProvider, appConfigurationProvider);
  }

  /**
   * Constructor phase alone: a caller using this outside get() must then apply
   * ProfileHomeViewModel_MembersInjector to set the six remaining members.
   */
  public static ProfileHomeViewModel newInstance(Context context,
      GetCustomerIndexUseCase getCustomerIndexUseCase,
      ProfileSaveButtonValidation profileSaveButtonValidation, AppPreferenceRepository preferences,
      GetAppMessagingUseCase getAppMessagingUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      BuildDefaultAnalyticsBundleUseCase buildDefaultAnalyticsBundle) {
    return new ProfileHomeViewModel(context, getCustomerIndexUseCase, profileSaveButtonValidation, preferences, getAppMessagingUseCase, sendAnalyticsEventUseCase, buildDefaultAnalyticsBundle);
  }
}
