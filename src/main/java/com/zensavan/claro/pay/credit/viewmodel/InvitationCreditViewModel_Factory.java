/*
 * Produces InvitationCreditViewModel instances, each given a SendCreditOnboardingEventUseCase
 * taken from the stored provider. get delegates to newInstance, which holds the only constructor
 * call, so a change to the view model's constructor parameters needs matching changes in
 * newInstance, get and create.
 */
package com.zensavan.claro.pay.credit.viewmodel;

import com.zensavan.claro.pay.credit_onboarding.domain.SendCreditOnboardingEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationCreditViewModel_Factory implements Factory<InvitationCreditViewModel> {
  private final Provider<SendCreditOnboardingEventUseCase> sendCreditOnboardingEventProvider;

  public InvitationCreditViewModel_Factory(
      Provider<SendCreditOnboardingEventUseCase> sendCreditOnboardingEventProvider) {
    this.sendCreditOnboardingEventProvider = sendCreditOnboardingEventProvider;
  }

  @Override
  public InvitationCreditViewModel get() {
    // A new view model is built on every get call, because this factory keeps no instance.
    return newInstance(sendCreditOnboardingEventProvider.get());
  }

  public static InvitationCreditViewModel_Factory create(
      Provider<SendCreditOnboardingEventUseCase> sendCreditOnboardingEventProvider) {
    return new InvitationCreditViewModel_Factory(sendCreditOnboardingEventProvider);
  }

  public static InvitationCreditViewModel newInstance(
      SendCreditOnboardingEventUseCase sendCreditOnboardingEvent) {
    return new InvitationCreditViewModel(sendCreditOnboardingEvent);
  }
}
