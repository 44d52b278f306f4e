/*
 * Builds SendCreditTransactionalEventUseCase objects for Dagger from two providers, one for
 * SendAnalyticsEventUseCase and one for BuildDefaultAnalyticsBundleUseCase. The constructor and
 * create store both providers. Each get() resolves them, the event sender first, and passes them
 * through newInstance to construct a new use case.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCreditTransactionalEventUseCase_Factory implements Factory<SendCreditTransactionalEventUseCase> {
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider;

  public SendCreditTransactionalEventUseCase_Factory(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider) {
    this.sendAnalyticsEventProvider = sendAnalyticsEventProvider;
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
  }

  @Override
  public SendCreditTransactionalEventUseCase get() {
    // Both providers are queried on every call, so each returned use case gets whatever instances
    // the bindings supply at that moment.
    return newInstance(sendAnalyticsEventProvider.get(), buildDefaultAnalyticsBundleProvider.get());
  }

  public static SendCreditTransactionalEventUseCase_Factory create(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider) {
    return new SendCreditTransactionalEventUseCase_Factory(sendAnalyticsEventProvider, buildDefaultAnalyticsBundleProvider);
  }

  /**
   * Direct construction path for callers that already hold both analytics use cases.
   */
  public static SendCreditTransactionalEventUseCase newInstance(
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      BuildDefaultAnalyticsBundleUseCase buildDefaultAnalyticsBundleUseCase) {
    return new SendCreditTransactionalEventUseCase(sendAnalyticsEventUseCase, buildDefaultAnalyticsBundleUseCase);
  }
}
