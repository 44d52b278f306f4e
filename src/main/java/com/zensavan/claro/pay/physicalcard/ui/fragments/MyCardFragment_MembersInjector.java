/*
 * Injects a MyCardViewModel into the viewModel field of a MyCardFragment. injectMembers pulls one
 * instance from the provider per call, and the static injectViewModel assigns it directly. The
 * field therefore holds whatever the provider returned at injection time and is unset before that.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments;

import com.zensavan.claro.pay.physicalcard.ui.viewmodels.MyCardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardFragment_MembersInjector implements MembersInjector<MyCardFragment> {
  private final Provider<MyCardViewModel> viewModelProvider;

  public MyCardFragment_MembersInjector(Provider<MyCardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyCardFragment> create(
      Provider<MyCardViewModel> viewModelProvider) {
    return new MyCardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyCardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MyCardFragment instance, MyCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
