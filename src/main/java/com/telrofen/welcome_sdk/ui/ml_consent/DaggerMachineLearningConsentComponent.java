package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

/** Written in the shape of dagger-compiler's output (see the README: the Kotlin callers compile before javac). */
public final class DaggerMachineLearningConsentComponent implements MachineLearningConsentComponent {
  private final MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerMachineLearningConsentComponent(
      MachineLearningConsentPresenterModule machineLearningConsentPresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.machineLearningConsentPresenterModule = machineLearningConsentPresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder machineLearningConsentPresenterModule(
        MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
      this.machineLearningConsentPresenterModule = Preconditions.checkNotNull(machineLearningConsentPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public MachineLearningConsentComponent build() {
      Preconditions.checkBuilderRequirement(machineLearningConsentPresenterModule, MachineLearningConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerMachineLearningConsentComponent(machineLearningConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private MachineLearningConsentPresenter machineLearningConsentPresenter() {
    return new MachineLearningConsentPresenter(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory.provideMachineLearningConsentView(machineLearningConsentPresenterModule));
  }

  @Override
  public void inject(MachineLearningConsentActivity target) {
    injectMachineLearningConsentActivity(target);
  }

  private MachineLearningConsentActivity injectMachineLearningConsentActivity(
      MachineLearningConsentActivity instance) {
    MachineLearningConsentActivity_MembersInjector.injectPresenter(instance, machineLearningConsentPresenter());
    return instance;
  }
}
