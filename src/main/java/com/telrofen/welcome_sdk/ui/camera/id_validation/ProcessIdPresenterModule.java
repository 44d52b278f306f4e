package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.Module;
import dagger.Provides;

/** Supplies the screen's view to its graph; the view is fixed when the module is built. */
@Module
public class ProcessIdPresenterModule {

    private final ProcessIdContract.View mView;

    public ProcessIdPresenterModule(ProcessIdContract.View view) {
        mView = view;
    }

    @Provides
    ProcessIdContract.View provideProcessIdView() {
        return mView;
    }
}
