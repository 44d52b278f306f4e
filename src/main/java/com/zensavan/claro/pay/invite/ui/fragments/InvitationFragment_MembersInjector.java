/*
 * Fills an already-built InvitationFragment with a GetCustomerBiometricsInfoUseCase by writing the
 * value straight into the fragment's field. The provider is kept from construction, and a value is
 * drawn from it on each injectMembers call.
 */
package com.zensavan.claro.pay.invite.ui.fragments;

import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerBiometricsInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationFragment_MembersInjector implements MembersInjector<InvitationFragment> {
  /**
   * Holds the source of the use case and is queried once per injectMembers call, never at
   * construction.
   */
  private final Provider<GetCustomerBiometricsInfoUseCase> getCustomerBiometricsInfoUseCaseProvider;

  public InvitationFragment_MembersInjector(
      Provider<GetCustomerBiometricsInfoUseCase> getCustomerBiometricsInfoUseCaseProvider) {
    this.getCustomerBiometricsInfoUseCaseProvider = getCustomerBiometricsInfoUseCaseProvider;
  }

  public static MembersInjector<InvitationFragment> create(
      Provider<GetCustomerBiometricsInfoUseCase> getCustomerBiometricsInfoUseCaseProvider) {
    return new InvitationFragment_MembersInjector(getCustomerBiometricsInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(InvitationFragment instance) {
    // Calls get() here rather than in the constructor, so each injected fragment receives whatever
    // the provider yields at that moment.
    injectGetCustomerBiometricsInfoUseCase(instance, getCustomerBiometricsInfoUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so InvitationFragment.getCustomerBiometricsInfoUseCase must stay
   * non-private and visible from this package.
   */
  public static void injectGetCustomerBiometricsInfoUseCase(InvitationFragment instance,
      GetCustomerBiometricsInfoUseCase getCustomerBiometricsInfoUseCase) {
    instance.getCustomerBiometricsInfoUseCase = getCustomerBiometricsInfoUseCase;
  }
}
