/*
 * Injects the seven non-constructor dependencies of an ActivateCardViewModel. The auth and
 * customer-index repositories go in through AuthViewModel_MembersInjector. The analytics manager,
 * two event use cases, the analytics-bundle builder and the card section go in through this
 * class's own static setters. injectMembers resolves each provider once per call, in that fixed
 * order, and writes the result straight into the target's field.
 * ActivateCardViewModel_Factory.get() calls the same static setters, so both creation paths share
 * one assignment routine per field.
 */
package com.zensavan.claro.pay.physicalcard.ui.viewmodels;

import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase;
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.zensavan.claro.pay.utilsclaro.claro_pay_card_section.CalriFenCardSection;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateCardViewModel_MembersInjector implements MembersInjector<ActivateCardViewModel> {
  /**
   * Unlike ActivateCardViewModel_Factory, this class holds no providers for the constructor
   * dependencies and works on an instance that already exists.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider;

  private final Provider<CalriFenCardSection> calriFenCardSectionProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers runs, so one injector can serve
   * many instances.
   */
  public ActivateCardViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<CalriFenCardSection> calriFenCardSectionProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.singularAnalitycsEventUseCaseProvider = singularAnalitycsEventUseCaseProvider;
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
    this.calriFenCardSectionProvider = calriFenCardSectionProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, passing the arguments to the
   * constructor in the same order.
   */
  public static MembersInjector<ActivateCardViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<CalriFenCardSection> calriFenCardSectionProvider) {
    return new ActivateCardViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider, analyticsManagerProvider, sendAnalyticsEventUseCaseProvider, singularAnalitycsEventUseCaseProvider, buildDefaultAnalyticsBundleProvider, calriFenCardSectionProvider);
  }

  @Override
  public void injectMembers(ActivateCardViewModel instance) {
    // The auth fields come first, as in the factory's get(); if a provider throws here, the
    // remaining fields stay untouched.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    injectSingularAnalitycsEventUseCase(instance, singularAnalitycsEventUseCaseProvider.get());
    injectBuildDefaultAnalyticsBundle(instance, buildDefaultAnalyticsBundleProvider.get());
    injectCalriFenCardSection(instance, calriFenCardSectionProvider.get());
  }

  /**
   * A plain assignment, so the target field must be reachable from this package, and a null
   * argument is stored as is.
   */
  public static void injectAnalyticsManager(ActivateCardViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * This setter also runs from ActivateCardViewModel_Factory.get(), so any change here affects
   * both creation paths.
   */
  public static void injectSendAnalyticsEventUseCase(ActivateCardViewModel instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }

  public static void injectSingularAnalitycsEventUseCase(ActivateCardViewModel instance,
      SingularAnalitycsEventUseCase singularAnalitycsEventUseCase) {
    instance.singularAnalitycsEventUseCase = singularAnalitycsEventUseCase;
  }

  public static void injectBuildDefaultAnalyticsBundle(ActivateCardViewModel instance,
      BuildDefaultAnalyticsBundleUseCase buildDefaultAnalyticsBundle) {
    instance.buildDefaultAnalyticsBundle = buildDefaultAnalyticsBundle;
  }

  /**
   * The last step of injectMembers; once it returns, all seven injected fields hold provider
   * results.
   */
  public static void injectCalriFenCardSection(ActivateCardViewModel instance,
      CalriFenCardSection calriFenCardSection) {
    instance.calriFenCardSection = calriFenCardSection;
  }
}
