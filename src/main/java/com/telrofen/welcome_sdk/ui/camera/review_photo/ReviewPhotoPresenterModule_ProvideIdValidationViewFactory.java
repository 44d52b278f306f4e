/*
 * Dagger factory that supplies the view held by ReviewPhotoPresenterModule. Both get() and the
 * static provideIdValidationView reach that view through the module's own provider method.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewPhotoPresenterModule_ProvideIdValidationViewFactory
    implements Factory<ReviewPhotoContract.View>
{
  private final ReviewPhotoPresenterModule module;

  public ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(ReviewPhotoPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReviewPhotoContract.View get() {
    return provideIdValidationView(module);
  }

  public static ReviewPhotoPresenterModule_ProvideIdValidationViewFactory create(ReviewPhotoPresenterModule module) {
    return new ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(module);
  }

  public static ReviewPhotoContract.View provideIdValidationView(ReviewPhotoPresenterModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a module built with a null
    // view fails at this point instead of later in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideIdValidationView());
  }
}
