/*
 * Dagger factory that builds a SendAnalyticsEventUseCase around an AnalyticsDelegate supplied by
 * an injected Provider.
 */
package com.obderia.sdk.core.logevents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAnalyticsEventUseCase_Factory implements Factory<SendAnalyticsEventUseCase> {
  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  public SendAnalyticsEventUseCase_Factory(
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public SendAnalyticsEventUseCase get() {
    // The delegate is fetched on every call and a new use case is returned, so any reuse of the
    // delegate depends on the Provider's scope.
    return newInstance(analyticsDelegateProvider.get());
  }

  public static SendAnalyticsEventUseCase_Factory create(
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    return new SendAnalyticsEventUseCase_Factory(analyticsDelegateProvider);
  }

  /**
   * Builds the use case directly from a delegate, with no Provider or factory instance involved.
   */
  public static SendAnalyticsEventUseCase newInstance(AnalyticsDelegate analyticsDelegate) {
    return new SendAnalyticsEventUseCase(analyticsDelegate);
  }
}
