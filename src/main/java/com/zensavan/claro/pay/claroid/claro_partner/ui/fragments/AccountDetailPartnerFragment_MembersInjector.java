/*
 * Fills an AccountDetailPartnerFragment's viewModel field from a provider. The provider is kept at
 * construction or through create. Each injectMembers call takes one view model from it and hands
 * it to the static setter.
 */
package com.zensavan.claro.pay.claroid.claro_partner.ui.fragments;

import com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels.AccountDataPartnerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailPartnerFragment_MembersInjector implements MembersInjector<AccountDetailPartnerFragment> {
  private final Provider<AccountDataPartnerViewModel> viewModelProvider;

  public AccountDetailPartnerFragment_MembersInjector(
      Provider<AccountDataPartnerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountDetailPartnerFragment> create(
      Provider<AccountDataPartnerViewModel> viewModelProvider) {
    return new AccountDetailPartnerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AccountDetailPartnerFragment instance) {
    // get() runs again on every injection, so whether fragments share one view model depends on
    // how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AccountDetailPartnerFragment instance,
      AccountDataPartnerViewModel viewModel) {
    // Plain field write, so viewModel cannot be private in the fragment.
    instance.viewModel = viewModel;
  }
}
