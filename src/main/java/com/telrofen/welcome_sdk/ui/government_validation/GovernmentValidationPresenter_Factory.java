/*
 * Builds GovernmentValidationPresenter instances for Dagger. The factory holds one provider for
 * the repository and one for the view. Each get pulls a value from both and passes them to
 * newInstance, which calls the presenter constructor. The view provider can be
 * GovernmentValidationPresenterModule_ProvideLoginViewFactory.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GovernmentValidationPresenter_Factory implements Factory<GovernmentValidationPresenter> {
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<GovernmentValidationContract.View> viewProvider;

    public GovernmentValidationPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<GovernmentValidationContract.View> provider2) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public final GovernmentValidationPresenter get() {
        // The repository is fetched before the view. No caching happens here, so every get builds
        // a new presenter.
        return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }

    public static GovernmentValidationPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<GovernmentValidationContract.View> provider2) {
        return new GovernmentValidationPresenter_Factory(provider, provider2);
    }

    public static GovernmentValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GovernmentValidationContract.View view) {
        return new GovernmentValidationPresenter(incodeWelcomeRepository, view);
    }
}
