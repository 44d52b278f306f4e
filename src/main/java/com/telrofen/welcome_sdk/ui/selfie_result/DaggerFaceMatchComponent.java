/*
 * Wires up the face-match screen. The builder takes a presenter module and a repository component,
 * and inject() sets a FaceMatchActivity's presenter, built around the view that the module's
 * provideFaceMatchView returns. Nothing is cached, so each inject call constructs a new presenter
 * and asks the module for the view again.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerFaceMatchComponent implements FaceMatchComponent {
  private final FaceMatchPresenterModule faceMatchPresenterModule;

  private final DaggerFaceMatchComponent faceMatchComponent = this;

  private DaggerFaceMatchComponent(
      FaceMatchPresenterModule faceMatchPresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
    this.faceMatchPresenterModule = faceMatchPresenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FaceMatchPresenterModule faceMatchPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder faceMatchPresenterModule(FaceMatchPresenterModule faceMatchPresenterModule) {
      // Each setter rejects null at once with a NullPointerException, so build() only has to catch
      // setters that were never called.
      this.faceMatchPresenterModule = Preconditions.checkNotNull(faceMatchPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public FaceMatchComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the missing class
      // before anything is constructed.
      Preconditions.checkBuilderRequirement(faceMatchPresenterModule, FaceMatchPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerFaceMatchComponent(faceMatchPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  /**
   * The view comes from the static factory method rather than a Provider, so a null view from the
   * module fails with an exception here instead of reaching the presenter.
   */
  private FaceMatchPresenter faceMatchPresenter() {
    return new FaceMatchPresenter(FaceMatchPresenterModule_ProvideFaceMatchViewFactory.provideFaceMatchView(faceMatchPresenterModule));
  }

  @Override
  public void inject(FaceMatchActivity target) {
    injectFaceMatchActivity(target);}

  private FaceMatchActivity injectFaceMatchActivity(FaceMatchActivity instance) {
    FaceMatchActivity_MembersInjector.injectFaceMatchPresenter(instance, faceMatchPresenter());
    return instance;
  }
}
