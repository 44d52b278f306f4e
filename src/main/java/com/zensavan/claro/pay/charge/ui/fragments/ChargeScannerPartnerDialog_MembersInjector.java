/*
 * Fills the viewModel field of a ChargeScannerPartnerDialog with a ChargeViewModel. create wraps a
 * provider in an injector, and injectMembers takes one value from it and passes it to the static
 * injectViewModel.
 */
package com.zensavan.claro.pay.charge.ui.fragments;

import com.zensavan.claro.pay.charge.ui.viewmodels.ChargeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChargeScannerPartnerDialog_MembersInjector implements MembersInjector<ChargeScannerPartnerDialog> {
  private final Provider<ChargeViewModel> viewModelProvider;

  public ChargeScannerPartnerDialog_MembersInjector(Provider<ChargeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChargeScannerPartnerDialog> create(
      Provider<ChargeViewModel> viewModelProvider) {
    return new ChargeScannerPartnerDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChargeScannerPartnerDialog instance) {
    // The provider is asked again on each call, so whether dialogs share one view model depends on
    // how that provider was bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChargeScannerPartnerDialog instance,
      ChargeViewModel viewModel) {
    // The field is written directly, so viewModel cannot be private to the dialog.
    instance.viewModel = viewModel;
  }
}
