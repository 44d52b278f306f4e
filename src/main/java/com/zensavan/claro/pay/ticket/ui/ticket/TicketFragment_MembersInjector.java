/*
 * Fills a TicketFragment's localStorage and sendAnalyticsEventUseCase fields with values taken
 * from two Dagger providers. injectMembers calls get() on each provider once per call and writes
 * the results straight into the fragment, local storage first and then the analytics use case. The
 * static inject methods let other code set one field directly without building an injector.
 */
package com.zensavan.claro.pay.ticket.ui.ticket;

import com.zensavan.claro.pay.ticket.core.TicketLocalStorage;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TicketFragment_MembersInjector implements MembersInjector<TicketFragment> {
  private final Provider<TicketLocalStorage> localStorageProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  public TicketFragment_MembersInjector(Provider<TicketLocalStorage> localStorageProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.localStorageProvider = localStorageProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  public static MembersInjector<TicketFragment> create(
      Provider<TicketLocalStorage> localStorageProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new TicketFragment_MembersInjector(localStorageProvider, sendAnalyticsEventUseCaseProvider);
  }

  @Override
  public void injectMembers(TicketFragment instance) {
    // Each call asks the provider again, so whether the fragment gets a shared or a fresh object
    // depends on how that provider is scoped.
    injectLocalStorage(instance, localStorageProvider.get());
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
  }

  public static void injectLocalStorage(TicketFragment instance,
      TicketLocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectSendAnalyticsEventUseCase(TicketFragment instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }
}
