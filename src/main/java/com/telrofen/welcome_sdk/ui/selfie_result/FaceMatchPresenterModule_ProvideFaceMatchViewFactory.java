/*
 * Turns the module's provideFaceMatchView into a factory for the face-match view. It works through
 * an instance that holds the module, or through a static method that needs no factory object.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceMatchPresenterModule_ProvideFaceMatchViewFactory implements Factory<FaceMatchContract.View> {
  private final FaceMatchPresenterModule module;

  public FaceMatchPresenterModule_ProvideFaceMatchViewFactory(FaceMatchPresenterModule module) { 
    this.module = module;
  }

  @Override
  public FaceMatchContract.View get() {
    return provideFaceMatchView(module);
  }

  public static FaceMatchPresenterModule_ProvideFaceMatchViewFactory create(
      FaceMatchPresenterModule module) {
    return new FaceMatchPresenterModule_ProvideFaceMatchViewFactory(module);
  }

  public static FaceMatchContract.View provideFaceMatchView(FaceMatchPresenterModule instance) {
    // A null return from the module throws NullPointerException here, so callers never receive a
    // null view.
    return Preconditions.checkNotNullFromProvides(instance.provideFaceMatchView());
  }
}
