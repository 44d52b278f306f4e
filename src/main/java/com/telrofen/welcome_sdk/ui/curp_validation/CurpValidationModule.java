package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.Module;
import dagger.Provides;

/** Supplies the screen's view to its graph; the view is fixed when the module is built. */
@Module
public class CurpValidationModule {

    private final CurpValidationContract.View mView;

    public CurpValidationModule(CurpValidationContract.View view) {
        mView = view;
    }

    @Provides
    CurpValidationContract.View provideCurpValidationView() {
        return mView;
    }
}
