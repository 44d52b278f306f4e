/*
 * Hands the view given at construction to Dagger for the presenter's constructor.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import dagger.Module
import dagger.Provides

@Module
class FaceMatchPresenterModule(val view: FaceMatchContract.View) {
    @Provides
    fun provideFaceMatchView(): FaceMatchContract.View = view
}
