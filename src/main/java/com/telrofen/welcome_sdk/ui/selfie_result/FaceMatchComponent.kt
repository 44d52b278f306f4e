/*
 * Dagger component, scoped per activity, that joins the repository component's bindings with the
 * module supplying the face match view.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [FaceMatchPresenterModule::class])
interface FaceMatchComponent {
    /**
     * Fills the activity's injected members from this graph.
     */
    fun inject(activity: FaceMatchActivity)
}
