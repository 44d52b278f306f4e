/*
 * Dagger module that returns the constructor's view for every TutorialContract.View injection.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import dagger.Module
import dagger.Provides

@Module
class TutorialPresenterModule(val mView: TutorialContract.View) {

  @Provides
  fun provideTutorialPresenterView(): TutorialContract.View {
    return mView
  }
}
