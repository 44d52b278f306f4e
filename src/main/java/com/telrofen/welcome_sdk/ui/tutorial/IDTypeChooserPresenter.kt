package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import javax.inject.Inject

class IDTypeChooserPresenter @Inject constructor(private val mIncodeWelcomeRepository: IncodeWelcomeRepository, private val view: IDTypeChooserContract.View) : BaseModulePresenter(view), IDTypeChooserContract.Presenter {

  override fun onDestroy() {}

  /**
   * The chooser opens the ID scan: leaving it cancels the scan as the front tutorial does, writing a cancelled
   * front result and publishing it on the front ID scan bus.
   */
  override fun submitCancelledResult() {
    val frontIdScanResult = IdScanResult(null, null, -2, null, null, null, null, null, null, null, null)
    mIncodeWelcomeRepository.persistIdFrontResult(frontIdScanResult)

    val publishSubject = IncodeWelcome.getInstance().frontIdScanBus
    publishIdScanResult(publishSubject, frontIdScanResult)
  }

  override fun persistIdType(idType: IdScan.IdType, idCategory: IdCategory) {
    mIncodeWelcomeRepository.persistUserChosenIdType(idType, idCategory)
  }

  override fun persistNfcIdType(idType: IdScan.IdType) {
    mIncodeWelcomeRepository.persistNfcIdType(idType)
  }
}
