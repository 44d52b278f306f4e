package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.Module;
import dagger.Provides;

/** Supplies the screen's view to its graph; the view is fixed when the module is built. */
@Module
public class SelfiePresenterModule {

    private final SelfieContract.View mView;

    public SelfiePresenterModule(SelfieContract.View view) {
        mView = view;
    }

    @Provides
    SelfieContract.View provideSelfieView() {
        return mView;
    }
}
