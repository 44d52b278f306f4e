package com.telrofen.welcome_sdk.ui.email_address;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerEmailAddressComponent implements EmailAddressComponent {
  private final EmailAddressPresenterModule emailAddressPresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerEmailAddressComponent(EmailAddressPresenterModule emailAddressPresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.emailAddressPresenterModule = emailAddressPresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EmailAddressPresenterModule emailAddressPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder emailAddressPresenterModule(EmailAddressPresenterModule emailAddressPresenterModule) {
      this.emailAddressPresenterModule = Preconditions.checkNotNull(emailAddressPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public EmailAddressComponent build() {
      Preconditions.checkBuilderRequirement(emailAddressPresenterModule, EmailAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerEmailAddressComponent(emailAddressPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private EmailAddressPresenter emailAddressPresenter() {
    return new EmailAddressPresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()), emailAddressPresenterModule.provideEmailAddressView());
  }

  @Override
  public void inject(EmailAddressActivity target) {
    target.mPresenter = emailAddressPresenter();
  }
}
