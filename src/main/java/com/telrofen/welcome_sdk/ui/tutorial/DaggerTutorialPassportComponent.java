package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

/** Written in the shape of dagger-compiler's output (see the README: the Kotlin callers compile before javac). */
public final class DaggerTutorialPassportComponent implements TutorialPassportComponent {
  private final TutorialPresenterModule tutorialPresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerTutorialPassportComponent(TutorialPresenterModule tutorialPresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.tutorialPresenterModule = tutorialPresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TutorialPresenterModule tutorialPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder tutorialPresenterModule(TutorialPresenterModule tutorialPresenterModule) {
      this.tutorialPresenterModule = Preconditions.checkNotNull(tutorialPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public TutorialPassportComponent build() {
      Preconditions.checkBuilderRequirement(tutorialPresenterModule, TutorialPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerTutorialPassportComponent(tutorialPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private TutorialFrontPresenter tutorialFrontPresenter() {
    return new TutorialFrontPresenter(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(tutorialPresenterModule));
  }

  @Override
  public void inject(TutorialPassportActivity target) {
    injectTutorialPassportActivity(target);
  }

  private TutorialPassportActivity injectTutorialPassportActivity(TutorialPassportActivity instance) {
    TutorialPassportActivity_MembersInjector.injectMPresenter(instance, tutorialFrontPresenter());
    return instance;
  }
}
