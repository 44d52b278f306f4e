package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/**
 * Activity-scoped graph; the repository comes from IncodeWelcomeRepositoryComponent, the view from
 * ReferredToExecutivePresenterModule.
 */
@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [ReferredToExecutivePresenterModule::class])
interface ReferredToExecutiveComponent {
    fun inject(activity: ReferredToExecutiveActivity)
}
