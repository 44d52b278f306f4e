/*
 * Sets five fields of a ConfirmDataServicesFragment through Dagger's MembersInjector contract: two
 * config objects for section titles and snack bars, plus the messaging, analytics and Singular use
 * cases. The constructor, or create, stores one Provider for each. injectMembers draws a value
 * from every Provider and passes it to a static setter that assigns the matching fragment field.
 * Those setters can also be called directly to set one field, for example with a substitute
 * object.
 */
package com.zensavan.claro.pay.servicespay.ui;

import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase;
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;
import com.zensavan.claro.pay.utilsclaro.sectionTitleConfig.SectionTitlesConfig;
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ConfirmDataServicesFragment_MembersInjector implements MembersInjector<ConfirmDataServicesFragment> {
  // Providers are resolved only inside injectMembers, so the objects come from the graph at
  // injection time.
  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  // Feeds the fragment field named section, not a field named after the provider.
  private final Provider<SectionTitlesConfig> sectionProvider;

  private final Provider<SnackBarsConfig> snackBarsConfigProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider;

  public ConfirmDataServicesFragment_MembersInjector(
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<SectionTitlesConfig> sectionProvider,
      Provider<SnackBarsConfig> snackBarsConfigProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider) {
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
    this.sectionProvider = sectionProvider;
    this.snackBarsConfigProvider = snackBarsConfigProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.singularAnalitycsEventUseCaseProvider = singularAnalitycsEventUseCaseProvider;
  }

  // Equivalent to the constructor. The five Providers must come in the same order as the fields
  // they fill, since the config types cannot be swapped without a compile error but same-typed
  // arguments could be.
  public static MembersInjector<ConfirmDataServicesFragment> create(
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<SectionTitlesConfig> sectionProvider,
      Provider<SnackBarsConfig> snackBarsConfigProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider) {
    return new ConfirmDataServicesFragment_MembersInjector(getAppMessagingUseCaseProvider, sectionProvider, snackBarsConfigProvider, sendAnalyticsEventUseCaseProvider, singularAnalitycsEventUseCaseProvider);
  }

  // Assigns all five fields in sequence. A Provider that throws leaves the fragment partly
  // injected, with only the earlier fields set.
  @Override
  public void injectMembers(ConfirmDataServicesFragment instance) {
    injectGetAppMessagingUseCase(instance, getAppMessagingUseCaseProvider.get());
    injectSection(instance, sectionProvider.get());
    injectSnackBarsConfig(instance, snackBarsConfigProvider.get());
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    injectSingularAnalitycsEventUseCase(instance, singularAnalitycsEventUseCaseProvider.get());
  }

  public static void injectGetAppMessagingUseCase(ConfirmDataServicesFragment instance,
      GetAppMessagingUseCase getAppMessagingUseCase) {
    instance.getAppMessagingUseCase = getAppMessagingUseCase;
  }

  // Plain field write with no null check; the fragment's section field must be visible to this
  // package.
  public static void injectSection(ConfirmDataServicesFragment instance,
      SectionTitlesConfig section) {
    instance.section = section;
  }

  // Sets the snack bar configuration in the same direct way, so a null argument is stored as null.
  public static void injectSnackBarsConfig(ConfirmDataServicesFragment instance,
      SnackBarsConfig snackBarsConfig) {
    instance.snackBarsConfig = snackBarsConfig;
  }

  public static void injectSendAnalyticsEventUseCase(ConfirmDataServicesFragment instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }

  // The last setter, writing the Singular event use case into its field; like the others, it can
  // be called apart from injectMembers.
  public static void injectSingularAnalitycsEventUseCase(ConfirmDataServicesFragment instance,
      SingularAnalitycsEventUseCase singularAnalitycsEventUseCase) {
    instance.singularAnalitycsEventUseCase = singularAnalitycsEventUseCase;
  }
}
