package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import javax.inject.Inject

/** Publishes the CURP validation's result on the SDK's CURP validation bus, then closes the screen. */
class CurpValidationPresenter @Inject constructor(
    view: CurpValidationContract.View
) : BaseModulePresenter(view), BasePresenter {

    fun publishResult(result: CurpValidationResult) {
        publishResult(IncodeWelcome.getInstance().curpValidationBus, result)
    }

    override fun onDestroy() {}
}
