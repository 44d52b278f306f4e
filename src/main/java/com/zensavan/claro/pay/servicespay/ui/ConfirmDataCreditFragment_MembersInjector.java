/*
 * Populates four fields of a ConfirmDataCreditFragment through Dagger's MembersInjector contract:
 * an analytics bundle builder, a messaging use case, an analytics sender and a Singular event use
 * case. The constructor, or create, keeps one Provider per dependency. injectMembers pulls a value
 * from each Provider in turn and passes it to a static setter that writes the matching fragment
 * field. Each setter can also be used alone.
 */
package com.zensavan.claro.pay.servicespay.ui;

import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase;
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ConfirmDataCreditFragment_MembersInjector implements MembersInjector<ConfirmDataCreditFragment> {
  // Kept as a Provider, so a fresh get happens on every injection instead of once here.
  private final Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider;

  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  // Supplies a SendAnalyticsEventUseCase, but it lands in the fragment field
  // sendCreditAnalyticsEvent, not in a field named after the type.
  private final Provider<SendAnalyticsEventUseCase> sendCreditAnalyticsEventProvider;

  private final Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider;

  public ConfirmDataCreditFragment_MembersInjector(
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendCreditAnalyticsEventProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider) {
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
    this.sendCreditAnalyticsEventProvider = sendCreditAnalyticsEventProvider;
    this.singularAnalitycsEventUseCaseProvider = singularAnalitycsEventUseCaseProvider;
  }

  // Builds the same injector as the constructor and takes the arguments in the same order.
  // Swapping the two SendAnalytics-style arguments would still compile, because their types differ
  // only in the generic parameter.
  public static MembersInjector<ConfirmDataCreditFragment> create(
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendCreditAnalyticsEventProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider) {
    return new ConfirmDataCreditFragment_MembersInjector(buildDefaultAnalyticsBundleProvider, getAppMessagingUseCaseProvider, sendCreditAnalyticsEventProvider, singularAnalitycsEventUseCaseProvider);
  }

  // The four assignments run in a fixed order. An exception from one Provider stops the sequence
  // and leaves the later fields unset.
  @Override
  public void injectMembers(ConfirmDataCreditFragment instance) {
    injectBuildDefaultAnalyticsBundle(instance, buildDefaultAnalyticsBundleProvider.get());
    injectGetAppMessagingUseCase(instance, getAppMessagingUseCaseProvider.get());
    injectSendCreditAnalyticsEvent(instance, sendCreditAnalyticsEventProvider.get());
    injectSingularAnalitycsEventUseCase(instance, singularAnalitycsEventUseCaseProvider.get());
  }

  // Writes straight into the fragment field without checking for null, so that field must be
  // reachable from this package.
  public static void injectBuildDefaultAnalyticsBundle(ConfirmDataCreditFragment instance,
      BuildDefaultAnalyticsBundleUseCase buildDefaultAnalyticsBundle) {
    instance.buildDefaultAnalyticsBundle = buildDefaultAnalyticsBundle;
  }

  public static void injectGetAppMessagingUseCase(ConfirmDataCreditFragment instance,
      GetAppMessagingUseCase getAppMessagingUseCase) {
    instance.getAppMessagingUseCase = getAppMessagingUseCase;
  }

  // The parameter and the target field carry the credit-specific name, while the type stays the
  // general SendAnalyticsEventUseCase.
  public static void injectSendCreditAnalyticsEvent(ConfirmDataCreditFragment instance,
      SendAnalyticsEventUseCase sendCreditAnalyticsEvent) {
    instance.sendCreditAnalyticsEvent = sendCreditAnalyticsEvent;
  }

  public static void injectSingularAnalitycsEventUseCase(ConfirmDataCreditFragment instance,
      SingularAnalitycsEventUseCase singularAnalitycsEventUseCase) {
    instance.singularAnalitycsEventUseCase = singularAnalitycsEventUseCase;
  }
}
