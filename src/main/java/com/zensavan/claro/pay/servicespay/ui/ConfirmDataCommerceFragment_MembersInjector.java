/*
 * Fills three use-case fields of a ConfirmDataCommerceFragment through Dagger's MembersInjector
 * contract. The constructor, or create, stores one Provider per dependency. injectMembers then
 * asks each Provider for a value and passes it to a static setter that assigns the matching
 * fragment field. Those setters can also be called on their own to set a single field.
 */
package com.zensavan.claro.pay.servicespay.ui;

import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase;
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ConfirmDataCommerceFragment_MembersInjector implements MembersInjector<ConfirmDataCommerceFragment> {
  // Providers are held instead of instances, so every injectMembers call fetches its values at
  // injection time; whether they are new or shared objects depends on the Provider.
  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider;

  public ConfirmDataCommerceFragment_MembersInjector(
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider) {
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.singularAnalitycsEventUseCaseProvider = singularAnalitycsEventUseCaseProvider;
  }

  // Does the same as the constructor, so callers can build the injector through its interface
  // type.
  public static MembersInjector<ConfirmDataCommerceFragment> create(
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider) {
    return new ConfirmDataCommerceFragment_MembersInjector(getAppMessagingUseCaseProvider, sendAnalyticsEventUseCaseProvider, singularAnalitycsEventUseCaseProvider);
  }

  // Fields are set one after another. If a Provider throws, the fields already set stay assigned
  // and the later ones stay untouched.
  @Override
  public void injectMembers(ConfirmDataCommerceFragment instance) {
    injectGetAppMessagingUseCase(instance, getAppMessagingUseCaseProvider.get());
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    injectSingularAnalitycsEventUseCase(instance, singularAnalitycsEventUseCaseProvider.get());
  }

  // Assigns the field directly, with no null check, so the fragment field must be accessible from
  // this package.
  public static void injectGetAppMessagingUseCase(ConfirmDataCommerceFragment instance,
      GetAppMessagingUseCase getAppMessagingUseCase) {
    instance.getAppMessagingUseCase = getAppMessagingUseCase;
  }

  public static void injectSendAnalyticsEventUseCase(ConfirmDataCommerceFragment instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }

  public static void injectSingularAnalitycsEventUseCase(ConfirmDataCommerceFragment instance,
      SingularAnalitycsEventUseCase singularAnalitycsEventUseCase) {
    instance.singularAnalitycsEventUseCase = singularAnalitycsEventUseCase;
  }
}
