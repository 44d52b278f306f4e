/*
 * Supplies OtpFlowAnalytics objects to a Dagger graph. It keeps two providers, and each get() call
 * asks both for an instance and passes the pair to newInstance, which calls the OtpFlowAnalytics
 * constructor. create wraps the providers in a factory, and newInstance can be called directly
 * when both use cases are already at hand. Nothing is cached here, so every get() yields a new
 * object.
 */
package com.zensavan.claro.pay.otp.presentation.utils;

import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpFlowAnalytics_Factory implements Factory<OtpFlowAnalytics> {
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase>
          buildDefaultAnalyticsBundleProvider;

  public OtpFlowAnalytics_Factory(Provider<SendAnalyticsEventUseCase>
                                  sendAnalyticsEventUseCaseProvider, Provider<BuildDefaultAnalyticsBundleUseCase>
                                  buildDefaultAnalyticsBundleProvider) {
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
  }

  @Override
  public OtpFlowAnalytics get() {
    // Providers are read in constructor order, the event sender first and then the bundle builder.
    // Whether they return shared or fresh use cases depends on how they were bound.
    return newInstance(sendAnalyticsEventUseCaseProvider.get(), buildDefaultAnalyticsBundleProvider.get());
  }

  public static OtpFlowAnalytics_Factory create(Provider<SendAnalyticsEventUseCase>
                                                sendAnalyticsEventUseCaseProvider, Provider<BuildDefaultAnalyticsBundleUseCase>
                                                buildDefaultAnalyticsBundleProvider) {
    return new OtpFlowAnalytics_Factory(sendAnalyticsEventUseCaseProvider, buildDefaultAnalyticsBundleProvider);
  }

  public static OtpFlowAnalytics newInstance(SendAnalyticsEventUseCase sendAnalyticsEventUseCase, BuildDefaultAnalyticsBundleUseCase buildDefaultAnalyticsBundleUseCase) {
    return new OtpFlowAnalytics(sendAnalyticsEventUseCase, buildDefaultAnalyticsBundleUseCase);
  }
}
