package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

/** Written in the shape of dagger-compiler's output (see the README: the Kotlin callers compile before javac). */
public final class DaggerReviewPhotoComponent implements ReviewPhotoComponent {
  private final ReviewPhotoPresenterModule reviewPhotoPresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerReviewPhotoComponent(ReviewPhotoPresenterModule reviewPhotoPresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.reviewPhotoPresenterModule = reviewPhotoPresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReviewPhotoPresenterModule reviewPhotoPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder reviewPhotoPresenterModule(ReviewPhotoPresenterModule reviewPhotoPresenterModule) {
      this.reviewPhotoPresenterModule = Preconditions.checkNotNull(reviewPhotoPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public ReviewPhotoComponent build() {
      Preconditions.checkBuilderRequirement(reviewPhotoPresenterModule, ReviewPhotoPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerReviewPhotoComponent(reviewPhotoPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private ReviewPhotoPresenter reviewPhotoPresenter() {
    return new ReviewPhotoPresenter(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        ReviewPhotoPresenterModule_ProvideIdValidationViewFactory.provideIdValidationView(reviewPhotoPresenterModule));
  }

  @Override
  public void inject(ReviewPhotoActivity target) {
    injectReviewPhotoActivity(target);
  }

  private ReviewPhotoActivity injectReviewPhotoActivity(ReviewPhotoActivity instance) {
    instance.setMReviewPhotoPresenter(reviewPhotoPresenter());
    return instance;
  }
}
