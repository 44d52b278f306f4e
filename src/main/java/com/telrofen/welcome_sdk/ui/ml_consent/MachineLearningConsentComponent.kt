package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/**
 * Activity-scoped graph; the repository comes from IncodeWelcomeRepositoryComponent, the view from
 * MachineLearningConsentPresenterModule.
 */
@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [MachineLearningConsentPresenterModule::class])
internal interface MachineLearningConsentComponent {
    fun inject(activity: MachineLearningConsentActivity)
}
