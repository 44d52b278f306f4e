/*
 * Fills five fields of a ConfirmCreditTicketFragment: an analytics event sender, a default
 * analytics bundle builder, a payment method type lookup, an app messaging use case and the app
 * configuration. injectMembers pulls one value from each stored provider and hands it to a
 * matching static setter, which writes straight to the fragment's field. Because of that direct
 * write, those fields must be non-private and reachable from this package. The static setters can
 * also be called on their own to set one field without touching the others.
 */
package com.zensavan.claro.pay.credit.ui.confirm;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.domain.cards.GetPaymentMethodTypeUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmCreditTicketFragment_MembersInjector implements MembersInjector<ConfirmCreditTicketFragment> {
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider;

  private final Provider<GetPaymentMethodTypeUseCase> getPaymentMethodTypeUseCaseProvider;

  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ConfirmCreditTicketFragment_MembersInjector(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<GetPaymentMethodTypeUseCase> getPaymentMethodTypeUseCaseProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    // The constructor only stores providers and resolves nothing until injectMembers runs, so a
    // fragment injected more than once gets whatever the providers return at that moment.
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.defaultAnalyticsBundleUseCaseProvider = defaultAnalyticsBundleUseCaseProvider;
    this.getPaymentMethodTypeUseCaseProvider = getPaymentMethodTypeUseCaseProvider;
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<ConfirmCreditTicketFragment> create(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<GetPaymentMethodTypeUseCase> getPaymentMethodTypeUseCaseProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ConfirmCreditTicketFragment_MembersInjector(sendAnalyticsEventUseCaseProvider, defaultAnalyticsBundleUseCaseProvider, getPaymentMethodTypeUseCaseProvider, getAppMessagingUseCaseProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(ConfirmCreditTicketFragment instance) {
    // Fields are assigned in a fixed order, one provider call each. If a provider throws, the
    // fields after it keep their old values and the fragment is left partly injected.
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    injectDefaultAnalyticsBundleUseCase(instance, defaultAnalyticsBundleUseCaseProvider.get());
    injectGetPaymentMethodTypeUseCase(instance, getPaymentMethodTypeUseCaseProvider.get());
    injectGetAppMessagingUseCase(instance, getAppMessagingUseCaseProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * Each static inject method is a plain field write with no null check, so passing null clears
   * that dependency on the fragment.
   */
  public static void injectSendAnalyticsEventUseCase(ConfirmCreditTicketFragment instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }

  public static void injectDefaultAnalyticsBundleUseCase(ConfirmCreditTicketFragment instance,
      BuildDefaultAnalyticsBundleUseCase defaultAnalyticsBundleUseCase) {
    instance.defaultAnalyticsBundleUseCase = defaultAnalyticsBundleUseCase;
  }

  public static void injectGetPaymentMethodTypeUseCase(ConfirmCreditTicketFragment instance,
      GetPaymentMethodTypeUseCase getPaymentMethodTypeUseCase) {
    instance.getPaymentMethodTypeUseCase = getPaymentMethodTypeUseCase;
  }

  public static void injectGetAppMessagingUseCase(ConfirmCreditTicketFragment instance,
      GetAppMessagingUseCase getAppMessagingUseCase) {
    instance.getAppMessagingUseCase = getAppMessagingUseCase;
  }

  public static void injectAppConfiguration(ConfirmCreditTicketFragment instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
