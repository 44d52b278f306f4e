package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

/** Written in the shape of dagger-compiler's output (see the README: the Kotlin callers compile before javac). */
public final class DaggerUserConsentComponent implements UserConsentComponent {
  private final UserConsentPresenterModule userConsentPresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerUserConsentComponent(UserConsentPresenterModule userConsentPresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.userConsentPresenterModule = userConsentPresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserConsentPresenterModule userConsentPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder userConsentPresenterModule(UserConsentPresenterModule userConsentPresenterModule) {
      this.userConsentPresenterModule = Preconditions.checkNotNull(userConsentPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public UserConsentComponent build() {
      Preconditions.checkBuilderRequirement(userConsentPresenterModule, UserConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerUserConsentComponent(userConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private UserConsentPresenter userConsentPresenter() {
    return new UserConsentPresenter(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        UserConsentPresenterModule_ProvideUserConsentViewFactory.provideUserConsentView(userConsentPresenterModule));
  }

  @Override
  public void inject(UserConsentActivity target) {
    injectUserConsentActivity(target);
  }

  private UserConsentActivity injectUserConsentActivity(UserConsentActivity instance) {
    UserConsentActivity_MembersInjector.injectPresenter(instance, userConsentPresenter());
    return instance;
  }
}
