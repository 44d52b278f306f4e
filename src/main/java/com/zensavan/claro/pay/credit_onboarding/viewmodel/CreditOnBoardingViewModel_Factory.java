/*
 * Builds CreditOnBoardingViewModel instances for Dagger from six providers: a Context, the event,
 * zip-code and CURP use cases, a messaging use case and an AppConfiguration. The constructor only
 * stores the providers. Each get() call asks every provider for a value and passes the six values
 * in a fixed order to newInstance, which calls the view model constructor. create is the static
 * way to wrap the providers, and newInstance builds the view model directly from values that are
 * already resolved.
 */
package com.zensavan.claro.pay.credit_onboarding.viewmodel;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.credit_onboarding.domain.GetInformationByZipCodeUseCase;
import com.zensavan.claro.pay.credit_onboarding.domain.GetPersonalInformationByCURPUseCase;
import com.zensavan.claro.pay.credit_onboarding.domain.SendCreditOnboardingEventUseCase;
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditOnBoardingViewModel_Factory implements Factory<CreditOnBoardingViewModel> {
  // Providers are kept instead of resolved values, so dependencies are requested when a view model
  // is made rather than when the factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<SendCreditOnboardingEventUseCase> sendCreditOnboardingEventProvider;

  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  private final Provider<GetInformationByZipCodeUseCase> getInformationByZipCodeUseCaseProvider;

  private final Provider<GetPersonalInformationByCURPUseCase> getPersonalInformationByCURPUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  // Stores the six providers without calling them; nothing is resolved until get() runs.
  public CreditOnBoardingViewModel_Factory(Provider<Context> contextProvider,
      Provider<SendCreditOnboardingEventUseCase> sendCreditOnboardingEventProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<GetInformationByZipCodeUseCase> getInformationByZipCodeUseCaseProvider,
      Provider<GetPersonalInformationByCURPUseCase> getPersonalInformationByCURPUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.sendCreditOnboardingEventProvider = sendCreditOnboardingEventProvider;
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
    this.getInformationByZipCodeUseCaseProvider = getInformationByZipCodeUseCaseProvider;
    this.getPersonalInformationByCURPUseCaseProvider = getPersonalInformationByCURPUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  // Calls every provider once per invocation and always constructs a new view model, so two get()
  // calls give two distinct objects; the argument order follows the newInstance parameter list.
  @Override
  public CreditOnBoardingViewModel get() {
    return newInstance(contextProvider.get(), sendCreditOnboardingEventProvider.get(), getAppMessagingUseCaseProvider.get(), getInformationByZipCodeUseCaseProvider.get(), getPersonalInformationByCURPUseCaseProvider.get(), appConfigurationProvider.get());
  }

  // Returns a new factory on every call. A null provider is not detected here; it only fails with
  // a NullPointerException when get() dereferences it.
  public static CreditOnBoardingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SendCreditOnboardingEventUseCase> sendCreditOnboardingEventProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider,
      Provider<GetInformationByZipCodeUseCase> getInformationByZipCodeUseCaseProvider,
      Provider<GetPersonalInformationByCURPUseCase> getPersonalInformationByCURPUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new CreditOnBoardingViewModel_Factory(contextProvider, sendCreditOnboardingEventProvider, getAppMessagingUseCaseProvider, getInformationByZipCodeUseCaseProvider, getPersonalInformationByCURPUseCaseProvider, appConfigurationProvider);
  }

  // Skips the providers entirely and builds the view model from values the caller already holds,
  // which is the same path get() takes once it has resolved them.
  public static CreditOnBoardingViewModel newInstance(Context context,
      SendCreditOnboardingEventUseCase sendCreditOnboardingEventUseCase,
      GetAppMessagingUseCase getAppMessagingUseCase,
      GetInformationByZipCodeUseCase getInformationByZipCodeUseCase,
      GetPersonalInformationByCURPUseCase getPersonalInformationByCURPUseCase,
      AppConfiguration appConfiguration) {
    return new CreditOnBoardingViewModel(context, sendCreditOnboardingEventUseCase, getAppMessagingUseCase, getInformationByZipCodeUseCase, getPersonalInformationByCURPUseCase, appConfiguration);
  }
}
