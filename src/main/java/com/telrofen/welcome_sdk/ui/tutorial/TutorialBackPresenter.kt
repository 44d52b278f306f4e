/*
 * Handles a cancelled back-of-ID step. It builds an IdScanResult holding -2 as its third argument
 * and null everywhere else. It stores that result through the repository, then publishes it on the
 * back ID scan bus from the IncodeWelcome singleton.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import javax.inject.Inject

class TutorialBackPresenter @Inject constructor(private val mIncodeWelcomeRepository: IncodeWelcomeRepository, private val view: TutorialContract.View) : BaseModulePresenter(view), TutorialContract.Presenter {

  override fun onDestroy() {}

  override fun submitCancelledResult() {
    val backIdScanResult = IdScanResult(null, null, -2, null, null, null, null, null, null, null, null)
    // The result is stored before it is published, so the repository already holds it when bus
    // subscribers receive it.
    mIncodeWelcomeRepository.persistIdBackResult(backIdScanResult)

    val publishSubject = IncodeWelcome.getInstance().backIdScanBus
    publishIdScanResult(publishSubject, backIdScanResult)
  }
}
