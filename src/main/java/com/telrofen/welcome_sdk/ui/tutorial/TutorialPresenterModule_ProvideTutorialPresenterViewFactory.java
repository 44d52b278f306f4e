/*
 * Dagger factory that supplies the TutorialContract.View by calling provideTutorialPresenterView
 * on the module it was given. Each get() asks the module again, and the static helper lets
 * components call it without a factory instance.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialPresenterModule_ProvideTutorialPresenterViewFactory implements Factory<TutorialContract.View> {
  private final TutorialPresenterModule module;

  public TutorialPresenterModule_ProvideTutorialPresenterViewFactory(TutorialPresenterModule module) {
    this.module = module;
  }

  @Override
  public TutorialContract.View get() {
    return provideTutorialPresenterView(module);
  }

  public static TutorialPresenterModule_ProvideTutorialPresenterViewFactory create(
      TutorialPresenterModule module) {
    return new TutorialPresenterModule_ProvideTutorialPresenterViewFactory(module);
  }

  public static TutorialContract.View provideTutorialPresenterView(TutorialPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideTutorialPresenterView());
  }
}
