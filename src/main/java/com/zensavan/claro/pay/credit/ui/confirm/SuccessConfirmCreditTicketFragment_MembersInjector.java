/*
 * Injects the single SendAnalyticsEventUseCase dependency into a
 * SuccessConfirmCreditTicketFragment by reading its provider and assigning the fragment's field
 * directly. create and the constructor only keep the provider, so the use case is fetched again on
 * each injectMembers call.
 */
package com.zensavan.claro.pay.credit.ui.confirm;

import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessConfirmCreditTicketFragment_MembersInjector implements MembersInjector<SuccessConfirmCreditTicketFragment> {
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  public SuccessConfirmCreditTicketFragment_MembersInjector(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  public static MembersInjector<SuccessConfirmCreditTicketFragment> create(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new SuccessConfirmCreditTicketFragment_MembersInjector(sendAnalyticsEventUseCaseProvider);
  }

  @Override
  public void injectMembers(SuccessConfirmCreditTicketFragment instance) {
    // The field write itself happens in injectSendAnalyticsEventUseCase, which can also set the
    // value alone, without going through a provider.
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
  }

  public static void injectSendAnalyticsEventUseCase(
      SuccessConfirmCreditTicketFragment instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }
}
