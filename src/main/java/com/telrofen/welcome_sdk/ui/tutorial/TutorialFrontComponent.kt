package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/**
 * Activity-scoped graph; the repository comes from IncodeWelcomeRepositoryComponent, the view from
 * TutorialPresenterModule.
 */
@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [TutorialPresenterModule::class])
interface TutorialFrontComponent {
    fun inject(activity: TutorialFrontActivity)
}
