package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

/** Written in the shape of dagger-compiler's output (see the README: the Kotlin callers compile before javac). */
public final class DaggerProcessIdComponent implements ProcessIdComponent {
  private final ProcessIdPresenterModule processIdPresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerProcessIdComponent(ProcessIdPresenterModule processIdPresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.processIdPresenterModule = processIdPresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProcessIdPresenterModule processIdPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder processIdPresenterModule(ProcessIdPresenterModule processIdPresenterModule) {
      this.processIdPresenterModule = Preconditions.checkNotNull(processIdPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public ProcessIdComponent build() {
      Preconditions.checkBuilderRequirement(processIdPresenterModule, ProcessIdPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerProcessIdComponent(processIdPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private ProcessIdPresenter processIdPresenter() {
    return new ProcessIdPresenter(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        ProcessIdPresenterModule_ProvideProcessIdViewFactory.provideProcessIdView(processIdPresenterModule));
  }

  @Override
  public void inject(ProcessIdActivity target) {
    injectProcessIdActivity(target);
  }

  private ProcessIdActivity injectProcessIdActivity(ProcessIdActivity instance) {
    ProcessIdActivity_MembersInjector.injectMPresenter(instance, processIdPresenter());
    return instance;
  }
}
