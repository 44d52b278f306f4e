package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.Module;
import dagger.Provides;

/** Supplies the screen's view to its graph; the view is fixed when the module is built. */
@Module
public class GovernmentValidationPresenterModule {

    private final GovernmentValidationContract.View mView;

    public GovernmentValidationPresenterModule(GovernmentValidationContract.View view) {
        mView = view;
    }

    @Provides
    GovernmentValidationContract.View provideLoginView() {
        return mView;
    }
}
