/*
 * Assigns the analytics manager and the send-analytics-event use case to a PayServicesCategory
 * instance. injectMembers() pulls one value from each provider and passes it to a static setter
 * that writes the field directly, so both fields need package access or wider. The providers are
 * held for the injector's lifetime and queried again on each injection.
 */
package com.zensavan.claro.pay.home.claro_pay.ui;

import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayServicesCategory_MembersInjector implements MembersInjector<PayServicesCategory> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  public PayServicesCategory_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  public static MembersInjector<PayServicesCategory> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new PayServicesCategory_MembersInjector(analyticsManagerProvider, sendAnalyticsEventUseCaseProvider);
  }

  @Override
  public void injectMembers(PayServicesCategory instance) {
    // The analytics manager is set before the event use case; if its provider throws, the use-case
    // field is left untouched.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
  }

  public static void injectAnalyticsManager(PayServicesCategory instance,
      AnalyticsManager analyticsManager) {
    // There is no null check, so whatever the provider returned is stored.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSendAnalyticsEventUseCase(PayServicesCategory instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }
}
