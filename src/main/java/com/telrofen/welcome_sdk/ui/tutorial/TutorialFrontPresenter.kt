/*
 * Handles a cancelled front-of-ID step. It builds an IdScanResult holding -2 as its third argument
 * and null everywhere else. It saves that result in the repository, then publishes it on the front
 * ID scan bus.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import javax.inject.Inject

class TutorialFrontPresenter @Inject constructor(private val mIncodeWelcomeRepository: IncodeWelcomeRepository, private val view: TutorialContract.View) : BaseModulePresenter(view), TutorialContract.Presenter {

  override fun onDestroy() {}

  override fun submitCancelledResult() {
    val frontIdScanResult = IdScanResult(null, null, -2, null, null, null, null, null, null, null, null)
    // Persisting comes before publishing, so anything reacting to the bus event can already read
    // the stored front result.
    mIncodeWelcomeRepository.persistIdFrontResult(frontIdScanResult)

    val publishSubject = IncodeWelcome.getInstance().frontIdScanBus
    publishIdScanResult(publishSubject, frontIdScanResult)
  }
}
