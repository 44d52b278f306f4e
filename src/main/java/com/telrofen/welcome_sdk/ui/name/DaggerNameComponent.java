package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerNameComponent implements NameComponent {
  private final NamePresenterModule namePresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerNameComponent(NamePresenterModule namePresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.namePresenterModule = namePresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NamePresenterModule namePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder namePresenterModule(NamePresenterModule namePresenterModule) {
      this.namePresenterModule = Preconditions.checkNotNull(namePresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public NameComponent build() {
      Preconditions.checkBuilderRequirement(namePresenterModule, NamePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerNameComponent(namePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private NamePresenter namePresenter() {
    return new NamePresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()), namePresenterModule.provideNameView());
  }

  @Override
  public void inject(NameActivity target) {
    target.presenter = namePresenter();
  }
}
