package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import java.io.File
import javax.inject.Inject

/** The ID summary: the scan status of each side (0 when it succeeded) and the photo taken of it. */
class ReferredToExecutivePresenter @Inject constructor(
    private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
    private val mView: ReferredToExecutiveContract.View
) : ReferredToExecutiveContract.Presenter {

    val frontIdResult: Int get() = mIncodeWelcomeRepository.getIdFrontResult()?.scanStatus ?: -1

    val backIdResult: Int get() = mIncodeWelcomeRepository.getIdBackResult()?.scanStatus ?: -1

    override fun init() {
        val idType = mIncodeWelcomeRepository.getIdFrontResult()?.chosenIdType
            ?: mIncodeWelcomeRepository.getUserChosenIdType(IdCategory.FIRST)
            ?: IdScan.IdType.ID
        mView.showResults(idType)
    }

    override fun getImageFile(idType: IdScan.IdType, side: IdScan.ScanStep): File {
        val result = if (side == IdScan.ScanStep.BACK) mIncodeWelcomeRepository.getIdBackResult()
        else mIncodeWelcomeRepository.getIdFrontResult()
        return File(result?.idImagePath ?: "")
    }

    override fun onDestroy() {}
}
