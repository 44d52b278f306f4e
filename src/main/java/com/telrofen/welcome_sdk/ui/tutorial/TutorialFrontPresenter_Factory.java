/*
 * Dagger factory that builds a TutorialFrontPresenter from two providers, one for the repository
 * and one for the TutorialContract.View. Each get() takes a fresh value from both providers and
 * passes them to the static newInstance, which calls the presenter constructor directly. create is
 * the static entry point for building the factory itself.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialFrontPresenter_Factory implements Factory<TutorialFrontPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<TutorialContract.View> viewProvider;

  public TutorialFrontPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<TutorialContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TutorialFrontPresenter get() {
    // The repository is fetched before the view, matching the constructor's argument order;
    // nothing is cached, so each call yields a new presenter.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static TutorialFrontPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<TutorialContract.View> viewProvider) {
    return new TutorialFrontPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
  }

  public static TutorialFrontPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, TutorialContract.View view) {
    return new TutorialFrontPresenter(mIncodeWelcomeRepository, view);
  }
}
