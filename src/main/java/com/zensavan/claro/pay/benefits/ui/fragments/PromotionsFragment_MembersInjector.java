/*
 * Fills two analytics use-case fields on a PromotionsFragment from providers. The constructor or
 * create stores the providers once. Each injectMembers call then asks each provider for a value
 * and passes it to a static setter, which writes the fragment's field directly.
 */
package com.zensavan.claro.pay.benefits.ui.fragments;

import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionsFragment_MembersInjector implements MembersInjector<PromotionsFragment> {
  private final Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  public PromotionsFragment_MembersInjector(
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.singularAnalitycsEventUseCaseProvider = singularAnalitycsEventUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  public static MembersInjector<PromotionsFragment> create(
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new PromotionsFragment_MembersInjector(singularAnalitycsEventUseCaseProvider, sendAnalyticsEventUseCaseProvider);
  }

  @Override
  public void injectMembers(PromotionsFragment instance) {
    // Fields are set in this order, singular first; if the first provider's get throws, the second
    // field is never set.
    injectSingularAnalitycsEventUseCase(instance, singularAnalitycsEventUseCaseProvider.get());
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set the field without a provider; assigning
   * the field directly requires it to be visible from this package.
   */
  public static void injectSingularAnalitycsEventUseCase(PromotionsFragment instance,
      SingularAnalitycsEventUseCase singularAnalitycsEventUseCase) {
    instance.singularAnalitycsEventUseCase = singularAnalitycsEventUseCase;
  }

  public static void injectSendAnalyticsEventUseCase(PromotionsFragment instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }
}
