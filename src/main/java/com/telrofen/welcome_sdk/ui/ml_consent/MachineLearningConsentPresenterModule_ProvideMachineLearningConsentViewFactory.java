/*
 * Exposes MachineLearningConsentPresenterModule's provideMachineLearningConsentView as a Dagger
 * Factory, so the view it returns can be supplied through a Provider. get forwards to the static
 * provideMachineLearningConsentView, using the module held since construction.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory implements Factory<MachineLearningConsentContract.View> {
    private final MachineLearningConsentPresenterModule module;

    public MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        this.module = machineLearningConsentPresenterModule;
    }

    public static MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory create(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        return new MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(machineLearningConsentPresenterModule);
    }

    public static MachineLearningConsentContract.View provideMachineLearningConsentView(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        // A null view from the module makes checkNotNullFromProvides throw NullPointerException,
        // so a consumer never receives null from this factory.
        return Preconditions.checkNotNullFromProvides(machineLearningConsentPresenterModule.provideMachineLearningConsentView());
    }

    public final MachineLearningConsentContract.View get() {
        return provideMachineLearningConsentView(this.module);
    }
}
