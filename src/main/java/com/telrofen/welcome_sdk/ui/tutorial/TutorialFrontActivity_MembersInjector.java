/*
 * Sets the presenter field of a TutorialFrontActivity from a provider. The Object overload casts
 * its argument and forwards it to the typed overload. The typed overload fetches one presenter
 * from the provider and hands it to the static injectMPresenter, which assigns the field. create
 * only wraps the provider and fetches nothing.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialFrontActivity_MembersInjector implements MembersInjector {
  private static int stateA = 1;
  private static int stateB;
  private final Provider<TutorialFrontPresenter> mPresenterProvider;

  @Override
  public final void injectMembers(Object tutorialFrontActivity) {
    int i = stateB + 79;
    stateA = i % 128;
    boolean z = !(i % 2 == 0);
    // An argument that is not a TutorialFrontActivity fails here with ClassCastException, before
    // the provider is touched.
    injectMembers((TutorialFrontActivity) tutorialFrontActivity);
    if (!z) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
  }

  public TutorialFrontActivity_MembersInjector(Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialFrontActivity> create(Provider<TutorialFrontPresenter> mPresenterProvider) {
    TutorialFrontActivity_MembersInjector tutorialFrontActivity_MembersInjector = new TutorialFrontActivity_MembersInjector(mPresenterProvider);
    int i = stateB + 101;
    stateA = i % 128;
    int i2 = 33;
    if (!(i % 2 == 0)) {
      i2 = 4;
    }
    boolean z = !(i2 != 4);
    if (z) {
      return tutorialFrontActivity_MembersInjector;
    }
    Object obj = null;
    obj.hashCode();
    throw null;
  }

  public final void injectMembers(TutorialFrontActivity instance) {
    int i = stateA + 73;
    stateB = i % 128;
    if (i % 2 != 0) {
    }
    // The provider is asked on every injection, so injecting the same activity twice fetches a
    // presenter twice.
    injectMPresenter(instance, mPresenterProvider.get());
    int i2 = stateB + 93;
    stateA = i2 % 128;
    if (i2 % 2 != 0) {
    }
  }

  public static void injectMPresenter(TutorialFrontActivity instance, TutorialFrontPresenter tutorialFrontPresenter) {
    int i = stateA + 121;
    stateB = i % 128;
    if (!(i % 2 != 0)) {
    }
    // This is a plain assignment, so any presenter already in the field is replaced. A null
    // instance fails here with NullPointerException.
    instance.presenter = tutorialFrontPresenter;
    int i2 = stateA + 105;
    stateB = i2 % 128;
    if (i2 % 2 != 0) {
    }
  }
}
