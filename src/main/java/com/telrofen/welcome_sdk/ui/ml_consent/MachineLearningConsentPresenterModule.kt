/*
 * Dagger module that hands the view given to its constructor to anything that injects
 * MachineLearningConsentContract.View, such as the presenter's constructor.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import dagger.Module
import dagger.Provides

@Module
class MachineLearningConsentPresenterModule(val view: MachineLearningConsentContract.View) {

    @Provides
    fun provideMachineLearningConsentView(): MachineLearningConsentContract.View {
        return view
    }
}
