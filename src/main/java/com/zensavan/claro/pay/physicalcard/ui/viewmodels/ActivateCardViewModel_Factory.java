/*
 * Builds a ready-to-use ActivateCardViewModel for Dagger in two stages. get() first calls
 * newInstance with the context, physical-card repository, pay-back repository, preferences and
 * sign-in repository. It then writes the remaining seven dependencies into the new object's fields
 * before returning it. The auth and customer-index repositories are set through
 * AuthViewModel_MembersInjector, and the other five through ActivateCardViewModel_MembersInjector.
 * All twelve providers are resolved only in get(), so each call yields a new view model.
 */
package com.zensavan.claro.pay.physicalcard.ui.viewmodels;

import android.content.Context;

import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase;
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.zensavan.claro.pay.physicalcard.pay_back.data.repository.PayBackRepository;
import com.zensavan.claro.pay.utilsclaro.claro_pay_card_section.CalriFenCardSection;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.physicalcard.repository.PhysicalCardRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateCardViewModel_Factory implements Factory<ActivateCardViewModel> {
  /**
   * The providers from here down to signInRepositoryProvider feed the constructor; the rest feed
   * field injection after construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PhysicalCardRepository> physicalCardRepositoryZaldedexProvider;

  private final Provider<PayBackRepository> payBackRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferencesProvider;

  private final Provider<SignInRepository> signInRepositoryProvider;

  /**
   * From here on, the providers feed fields that are set after construction, so the view model's
   * constructor cannot see these values.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider;

  private final Provider<CalriFenCardSection> calriFenCardSectionProvider;

  /**
   * Stores the twelve providers without calling any of them, so building the factory never
   * triggers creation of any dependency; create passes them in this same order.
   */
  public ActivateCardViewModel_Factory(Provider<Context> contextProvider,
      Provider<PhysicalCardRepository> physicalCardRepositoryZaldedexProvider,
      Provider<PayBackRepository> payBackRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<CalriFenCardSection> calriFenCardSectionProvider) {
    this.contextProvider = contextProvider;
    this.physicalCardRepositoryZaldedexProvider = physicalCardRepositoryZaldedexProvider;
    this.payBackRepositoryProvider = payBackRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.singularAnalitycsEventUseCaseProvider = singularAnalitycsEventUseCaseProvider;
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
    this.calriFenCardSectionProvider = calriFenCardSectionProvider;
  }

  @Override
  public ActivateCardViewModel get() {
    // Construction must come first because the injection calls below need an existing instance to
    // write into.
    ActivateCardViewModel instance = newInstance(contextProvider.get(), physicalCardRepositoryZaldedexProvider.get(), payBackRepositoryProvider.get(), preferencesProvider.get(), signInRepositoryProvider.get());
    // The two auth-related fields are injected before the view model's own five, the same order
    // injectMembers uses, so both creation paths set the fields identically.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // These static setters assign the view model's non-private fields directly; reusing them keeps
    // field injection the same here and in the members injector.
    ActivateCardViewModel_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ActivateCardViewModel_MembersInjector.injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    ActivateCardViewModel_MembersInjector.injectSingularAnalitycsEventUseCase(instance, singularAnalitycsEventUseCaseProvider.get());
    ActivateCardViewModel_MembersInjector.injectBuildDefaultAnalyticsBundle(instance, buildDefaultAnalyticsBundleProvider.get());
    ActivateCardViewModel_MembersInjector.injectCalriFenCardSection(instance, calriFenCardSectionProvider.get());
    // Returned only after all seven fields are set, so callers of get() receive a fully injected
    // view model.
    return instance;
  }

  /**
   * Static entry point for wiring the factory into a component; it only calls the constructor with
   * the same twelve providers in the same order.
   */
  public static ActivateCardViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PhysicalCardRepository> physicalCardRepositoryZaldedexProvider,
      Provider<PayBackRepository> payBackRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<CalriFenCardSection> calriFenCardSectionProvider) {
    return new ActivateCardViewModel_Factory(contextProvider, physicalCardRepositoryZaldedexProvider, payBackRepositoryProvider, preferencesProvider, signInRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, analyticsManagerProvider, sendAnalyticsEventUseCaseProvider, singularAnalitycsEventUseCaseProvider, buildDefaultAnalyticsBundleProvider, calriFenCardSectionProvider);
  }

  /**
   * Uses only the five constructor dependencies. Just get() fills the seven injected fields, so a
   * direct caller has to inject them separately, for example through
   * ActivateCardViewModel_MembersInjector.
   */
  public static ActivateCardViewModel newInstance(Context context,
      PhysicalCardRepository physicalCardRepositoryZaldedex, PayBackRepository payBackRepository,
      AppPreferenceRepository preferences, SignInRepository signInRepository) {
    return new ActivateCardViewModel(context, physicalCardRepositoryZaldedex, payBackRepository, preferences, signInRepository);
  }
}
