/*
 * Dagger members injector that fills the presenter field of an existing TutorialBackActivity,
 * drawing a presenter from the provider on each injectMembers call and assigning it through the
 * static injectMPresenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialBackActivity_MembersInjector implements MembersInjector<TutorialBackActivity> {
  private final Provider<TutorialBackPresenter> mPresenterProvider;

  public TutorialBackActivity_MembersInjector(Provider<TutorialBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialBackActivity> create(Provider<TutorialBackPresenter> mPresenterProvider) {
    return new TutorialBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorialBackActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TutorialBackActivity instance, TutorialBackPresenter mPresenter) {
    // Writes the field directly, so the field must be visible to this package.
    instance.presenter = mPresenter;
  }
}
