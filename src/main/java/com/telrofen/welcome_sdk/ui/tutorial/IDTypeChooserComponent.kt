package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/**
 * Activity-scoped graph; the repository comes from IncodeWelcomeRepositoryComponent, the view from
 * IDTypeChooserPresenterModule.
 */
@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [IDTypeChooserPresenterModule::class])
interface IDTypeChooserComponent {
    fun inject(activity: IDTypeChooserActivity)
}
