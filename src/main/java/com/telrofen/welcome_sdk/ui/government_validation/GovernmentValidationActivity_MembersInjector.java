/*
 * Sets the presenter field of a GovernmentValidationActivity under Dagger's MembersInjector
 * contract. The constructor or create keeps a Provider, injectMembers asks it for a presenter, and
 * the static injectMPresenter writes that presenter straight into the activity's mPresenter field.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovernmentValidationActivity_MembersInjector implements MembersInjector<GovernmentValidationActivity> {
    private final Provider<GovernmentValidationPresenter> mPresenterProvider;

    public GovernmentValidationActivity_MembersInjector(Provider<GovernmentValidationPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<GovernmentValidationActivity> create(Provider<GovernmentValidationPresenter> provider) {
        return new GovernmentValidationActivity_MembersInjector(provider);
    }

    /**
     * The provider is queried on every call, so a second injection of the same activity replaces
     * mPresenter with whatever the provider returns next.
     */
    public final void injectMembers(GovernmentValidationActivity governmentValidationActivity) {
        injectMPresenter(governmentValidationActivity, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(GovernmentValidationActivity governmentValidationActivity, GovernmentValidationPresenter governmentValidationPresenter) {
        governmentValidationActivity.mPresenter = governmentValidationPresenter;
    }
}
