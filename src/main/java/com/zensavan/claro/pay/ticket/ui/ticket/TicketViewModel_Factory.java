/*
 * Builds TicketViewModel instances for Dagger. Each get() call pulls a SavedStateHandle and an
 * analytics use case from two providers and passes them to the constructor through newInstance.
 * create only wraps the providers and builds no view model yet.
 */
package com.zensavan.claro.pay.ticket.ui.ticket;

import androidx.lifecycle.SavedStateHandle;

import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketViewModel_Factory implements Factory<TicketViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventProvider;

  public TicketViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventProvider) {
    this.stateProvider = stateProvider;
    this.sendAnalyticsEventProvider = sendAnalyticsEventProvider;
  }

  @Override
  public TicketViewModel get() {
    return newInstance(stateProvider.get(), sendAnalyticsEventProvider.get());
  }

  public static TicketViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventProvider) {
    return new TicketViewModel_Factory(stateProvider, sendAnalyticsEventProvider);
  }

  // Takes ready values instead of providers, so code that already holds the state and the use case
  // can construct the view model without Dagger.
  public static TicketViewModel newInstance(SavedStateHandle state,
      SendAnalyticsEventUseCase sendAnalyticsEvent) {
    return new TicketViewModel(state, sendAnalyticsEvent);
  }
}
