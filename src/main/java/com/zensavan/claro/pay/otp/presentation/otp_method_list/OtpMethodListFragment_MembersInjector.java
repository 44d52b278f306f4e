/*
 * Fills the getAppMessagingUseCase field of an OtpMethodListFragment after the fragment already
 * exists, by direct assignment rather than through a constructor. injectMembers resolves the
 * Provider on each call and delegates to the static injectGetAppMessagingUseCase. Other code can
 * call that static method with a value it already holds.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list;

import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpMethodListFragment_MembersInjector implements MembersInjector<OtpMethodListFragment> {
  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  public OtpMethodListFragment_MembersInjector(
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
  }

  public static MembersInjector<OtpMethodListFragment> create(
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    return new OtpMethodListFragment_MembersInjector(getAppMessagingUseCaseProvider);
  }

  @Override
  public void injectMembers(OtpMethodListFragment instance) {
    injectGetAppMessagingUseCase(instance, getAppMessagingUseCaseProvider.get());
  }

  public static void injectGetAppMessagingUseCase(OtpMethodListFragment instance,
      GetAppMessagingUseCase getAppMessagingUseCase) {
    // A plain field write, so the field must be reachable from this package. Until this runs, the
    // fragment sees whatever value the field held before.
    instance.getAppMessagingUseCase = getAppMessagingUseCase;
  }
}
