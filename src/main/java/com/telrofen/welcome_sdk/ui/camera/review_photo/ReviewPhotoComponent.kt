package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/**
 * Activity-scoped graph; the repository comes from IncodeWelcomeRepositoryComponent, the view from
 * ReviewPhotoPresenterModule.
 */
@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [ReviewPhotoPresenterModule::class])
interface ReviewPhotoComponent {
    fun inject(activity: ReviewPhotoActivity)
}
