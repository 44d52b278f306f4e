/*
 * Supplies SendCreditOnboardingEventUseCase to Dagger from two providers, one for
 * SendAnalyticsEventUseCase and one for BuildDefaultAnalyticsBundleUseCase. create stores both
 * without resolving them; each get resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.zensavan.claro.pay.credit_onboarding.domain;

import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCreditOnboardingEventUseCase_Factory implements Factory<SendCreditOnboardingEventUseCase> {
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventProvider;

  /**
   * Held separately from the analytics-event provider so each dependency is resolved on its own
   * when get runs.
   */
  private final Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider;

  public SendCreditOnboardingEventUseCase_Factory(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider) {
    this.sendAnalyticsEventProvider = sendAnalyticsEventProvider;
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
  }

  @Override
  public SendCreditOnboardingEventUseCase get() {
    // Resolves the analytics-event provider first, then the bundle provider, and builds a new use
    // case from the pair on every call.
    return newInstance(sendAnalyticsEventProvider.get(), buildDefaultAnalyticsBundleProvider.get());
  }

  public static SendCreditOnboardingEventUseCase_Factory create(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider) {
    return new SendCreditOnboardingEventUseCase_Factory(sendAnalyticsEventProvider, buildDefaultAnalyticsBundleProvider);
  }

  /**
   * The argument order, event sender then bundle builder, must match the constructor; both
   * parameters share no type, so a swap would not compile.
   */
  public static SendCreditOnboardingEventUseCase newInstance(SendAnalyticsEventUseCase sendAnalyticsEvent,
      BuildDefaultAnalyticsBundleUseCase buildDefaultAnalyticsBundle) {
    return new SendCreditOnboardingEventUseCase(sendAnalyticsEvent, buildDefaultAnalyticsBundle);
  }
}
