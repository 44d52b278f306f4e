/*
 * Fills the getAppMessagingUseCase field of a ProfileHomeFragment: injectMembers pulls one value
 * from the stored provider and hands it to the static setter, which writes the field directly.
 */
package com.zensavan.claro.pay.profile.ui.fragments;

import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileHomeFragment_MembersInjector implements MembersInjector<ProfileHomeFragment> {
  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  public ProfileHomeFragment_MembersInjector(
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
  }

  public static MembersInjector<ProfileHomeFragment> create(
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    return new ProfileHomeFragment_MembersInjector(getAppMessagingUseCaseProvider);
  }

  @Override
  public void injectMembers(ProfileHomeFragment instance) {
    // The provider is asked again on every injectMembers call, so each injection gets whatever it
    // returns at that moment.
    injectGetAppMessagingUseCase(instance, getAppMessagingUseCaseProvider.get());
  }

  public static void injectGetAppMessagingUseCase(ProfileHomeFragment instance,
      GetAppMessagingUseCase getAppMessagingUseCase) {
    // Writes the field directly, so it must be non-private and reachable from this package; making
    // it private would break this line.
    instance.getAppMessagingUseCase = getAppMessagingUseCase;
  }
}
