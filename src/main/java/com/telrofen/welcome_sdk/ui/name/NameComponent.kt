package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/** The name screen's graph: the repository from IncodeWelcomeRepositoryComponent, the view from NamePresenterModule. */
@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [NamePresenterModule::class])
internal interface NameComponent {
    fun inject(activity: NameActivity)
}
