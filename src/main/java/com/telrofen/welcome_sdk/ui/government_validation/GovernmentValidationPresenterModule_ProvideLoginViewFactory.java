/*
 * Exposes the module's provideLoginView as a Dagger Factory, so the
 * GovernmentValidationContract.View it returns can be handed to other factories as a Provider. get
 * forwards to the static provideLoginView, using the module held since construction.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GovernmentValidationPresenterModule_ProvideLoginViewFactory implements Factory<GovernmentValidationContract.View> {
    private final GovernmentValidationPresenterModule module;

    public GovernmentValidationPresenterModule_ProvideLoginViewFactory(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        this.module = governmentValidationPresenterModule;
    }

    public static GovernmentValidationPresenterModule_ProvideLoginViewFactory create(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        return new GovernmentValidationPresenterModule_ProvideLoginViewFactory(governmentValidationPresenterModule);
    }

    public static GovernmentValidationContract.View provideLoginView(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // missing view fails here rather than later inside the presenter.
        return Preconditions.checkNotNullFromProvides(governmentValidationPresenterModule.provideLoginView());
    }

    public final GovernmentValidationContract.View get() {
        return provideLoginView(this.module);
    }
}
