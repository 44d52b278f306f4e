package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

/** Written in the shape of dagger-compiler's output (see the README: the Kotlin callers compile before javac). */
public final class DaggerIDTypeChooserComponent implements IDTypeChooserComponent {
  private final IDTypeChooserPresenterModule iDTypeChooserPresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerIDTypeChooserComponent(IDTypeChooserPresenterModule iDTypeChooserPresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.iDTypeChooserPresenterModule = iDTypeChooserPresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private IDTypeChooserPresenterModule iDTypeChooserPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder iDTypeChooserPresenterModule(IDTypeChooserPresenterModule iDTypeChooserPresenterModule) {
      this.iDTypeChooserPresenterModule = Preconditions.checkNotNull(iDTypeChooserPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public IDTypeChooserComponent build() {
      Preconditions.checkBuilderRequirement(iDTypeChooserPresenterModule, IDTypeChooserPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerIDTypeChooserComponent(iDTypeChooserPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private IDTypeChooserPresenter iDTypeChooserPresenter() {
    return new IDTypeChooserPresenter(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory.provideIDTypeChooserView(iDTypeChooserPresenterModule));
  }

  @Override
  public void inject(IDTypeChooserActivity target) {
    injectIDTypeChooserActivity(target);
  }

  private IDTypeChooserActivity injectIDTypeChooserActivity(IDTypeChooserActivity instance) {
    IDTypeChooserActivity_MembersInjector.injectMPresenter(instance, iDTypeChooserPresenter());
    return instance;
  }
}
