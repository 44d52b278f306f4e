/*
 * Fills two fields of an existing EmailOTPFragment from providers that are held from construction
 * onward. injectMembers asks each provider for a value, analytics first and messaging second, and
 * hands each value to a static setter that writes the field directly. The static setters take a
 * ready value, so a caller can set one field without going through a provider.
 */
package com.zensavan.claro.pay.wallet.email.ui.fragments;

import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailOTPFragment_MembersInjector implements MembersInjector<EmailOTPFragment> {
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  public EmailOTPFragment_MembersInjector(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
  }

  public static MembersInjector<EmailOTPFragment> create(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    return new EmailOTPFragment_MembersInjector(sendAnalyticsEventUseCaseProvider, getAppMessagingUseCaseProvider);
  }

  /**
   * get() runs on each provider once per call, so each injection takes whatever the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(EmailOTPFragment instance) {
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    injectGetAppMessagingUseCase(instance, getAppMessagingUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; no null check is
   * made on the value.
   */
  public static void injectSendAnalyticsEventUseCase(EmailOTPFragment instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }

  /**
   * Same direct write for the messaging use case; a null argument is stored as is.
   */
  public static void injectGetAppMessagingUseCase(EmailOTPFragment instance,
      GetAppMessagingUseCase getAppMessagingUseCase) {
    instance.getAppMessagingUseCase = getAppMessagingUseCase;
  }
}
