/*
 * Dagger members injector that fills the presenter field of a TutorialPassportActivity:
 * injectMembers pulls one TutorialFrontPresenter from the provider and hands it to the static
 * injectMPresenter, which writes it straight into the activity.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialPassportActivity_MembersInjector implements MembersInjector<TutorialPassportActivity> {
  private final Provider<TutorialFrontPresenter> mPresenterProvider;

  public TutorialPassportActivity_MembersInjector(Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialPassportActivity> create(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    return new TutorialPassportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorialPassportActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TutorialPassportActivity instance,
      TutorialFrontPresenter mPresenter) {
    // This is a direct field write, so presenter must be visible from this package, and it
    // replaces any presenter already set.
    instance.presenter = mPresenter;
  }
}
