package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

/** Written in the shape of dagger-compiler's output (see the README: the Kotlin callers compile before javac). */
public final class DaggerReferredToExecutiveComponent implements ReferredToExecutiveComponent {
  private final ReferredToExecutivePresenterModule referredToExecutivePresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerReferredToExecutiveComponent(ReferredToExecutivePresenterModule referredToExecutivePresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.referredToExecutivePresenterModule = referredToExecutivePresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReferredToExecutivePresenterModule referredToExecutivePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder referredToExecutivePresenterModule(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
      this.referredToExecutivePresenterModule = Preconditions.checkNotNull(referredToExecutivePresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public ReferredToExecutiveComponent build() {
      Preconditions.checkBuilderRequirement(referredToExecutivePresenterModule, ReferredToExecutivePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerReferredToExecutiveComponent(referredToExecutivePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private ReferredToExecutivePresenter referredToExecutivePresenter() {
    return new ReferredToExecutivePresenter(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory.provideReferredToExecutiveView(referredToExecutivePresenterModule));
  }

  @Override
  public void inject(ReferredToExecutiveActivity target) {
    injectReferredToExecutiveActivity(target);
  }

  private ReferredToExecutiveActivity injectReferredToExecutiveActivity(ReferredToExecutiveActivity instance) {
    ReferredToExecutiveActivity_MembersInjector.injectMPresenter(instance, referredToExecutivePresenter());
    return instance;
  }
}
