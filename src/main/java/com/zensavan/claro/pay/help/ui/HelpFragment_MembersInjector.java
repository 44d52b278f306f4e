/*
 * Fills a HelpFragment's analytics use-case field and its section-titles field from two Dagger
 * providers. injectMembers pulls one value from each provider per call and hands it to the static
 * setters, which other code can also call to set a single field on its own.
 */
package com.zensavan.claro.pay.help.ui;

import com.zensavan.claro.pay.utilsclaro.sectionTitleConfig.SectionTitlesConfig;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<SectionTitlesConfig> sectionProvider;

  public HelpFragment_MembersInjector(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SectionTitlesConfig> sectionProvider) {
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.sectionProvider = sectionProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SectionTitlesConfig> sectionProvider) {
    return new HelpFragment_MembersInjector(sendAnalyticsEventUseCaseProvider, sectionProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Each call asks the provider again, so an unscoped binding gives every injected fragment its
    // own instance; the analytics field is set before the section field.
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    injectSection(instance, sectionProvider.get());
  }

  public static void injectSendAnalyticsEventUseCase(HelpFragment instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    // Writes the field directly, so HelpFragment must keep it non-private and reachable from this
    // package.
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }

  public static void injectSection(HelpFragment instance, SectionTitlesConfig section) {
    instance.section = section;
  }
}
