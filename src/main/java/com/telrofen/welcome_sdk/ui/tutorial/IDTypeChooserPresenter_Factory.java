/*
 * Dagger factory for IDTypeChooserPresenter that holds two providers, one for the welcome
 * repository and one for the chooser view. Each get() call pulls a value from both providers and
 * hands them to newInstance, which calls the presenter constructor directly. create() only wraps
 * the providers and resolves nothing until get() runs.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDTypeChooserPresenter_Factory implements Factory<IDTypeChooserPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<IDTypeChooserContract.View> viewProvider;

  public IDTypeChooserPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<IDTypeChooserContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IDTypeChooserPresenter get() {
    return createPresenter();
  }

  public IDTypeChooserPresenter createPresenter() {
    // The repository is fetched before the view; whether the same instances come back on each call
    // depends on how the providers are scoped.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static IDTypeChooserPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<IDTypeChooserContract.View> viewProvider) {
    return new IDTypeChooserPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
  }

  public static IDTypeChooserPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, IDTypeChooserContract.View view) {
    return new IDTypeChooserPresenter(mIncodeWelcomeRepository, view);
  }
}
