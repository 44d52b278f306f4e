/*
 * Activity-scoped Dagger component that builds the presenter from EmailAddressPresenterModule,
 * using bindings from the repository component, and injects it into the activity.
 */
package com.telrofen.welcome_sdk.ui.email_address

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    dependencies = [IncodeWelcomeRepositoryComponent::class],
    modules = [EmailAddressPresenterModule::class])
interface EmailAddressComponent {
    fun inject(activity: EmailAddressActivity)
}
