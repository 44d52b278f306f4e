/*
 * Sets the presenter field of a MachineLearningConsentActivity under Dagger's MembersInjector
 * contract. The Provider given to create or to the constructor is queried by injectMembers, and
 * the static injectPresenter writes its result into the activity's presenter field.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineLearningConsentActivity_MembersInjector implements MembersInjector<MachineLearningConsentActivity> {
    private final Provider<MachineLearningConsentPresenter> presenterProvider;

    public MachineLearningConsentActivity_MembersInjector(Provider<MachineLearningConsentPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<MachineLearningConsentActivity> create(Provider<MachineLearningConsentPresenter> provider) {
        return new MachineLearningConsentActivity_MembersInjector(provider);
    }

    public final void injectMembers(MachineLearningConsentActivity machineLearningConsentActivity) {
        // The provider is queried on every call, so injecting the same activity twice replaces its
        // presenter with whatever the provider returns next.
        injectPresenter(machineLearningConsentActivity, this.presenterProvider.get());
    }

    public static void injectPresenter(MachineLearningConsentActivity machineLearningConsentActivity, MachineLearningConsentPresenter machineLearningConsentPresenter) {
        machineLearningConsentActivity.presenter = machineLearningConsentPresenter;
    }
}
